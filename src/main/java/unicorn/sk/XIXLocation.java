/*
 * Holds a latitude and longitude in degrees and does spherical math on a sphere of radius R. It
 * gives the haversine distance in meters and converts meter offsets into degrees. toString writes
 * the "lat lng" form the String constructor reads, and toJson emits lat and lng keys.
 */
package unicorn.sk;

import android.location.Location;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.json.Json;
import javax.json.JsonBuilderFactory;
import javax.json.JsonValue;

public class XIXLocation
{
    //values in meters
    public static double R = 6371000;
    protected double lat;
    protected double lng;

    public XIXLocation(double lat, double lng)
    {
        this.lat = lat;
        this.lng = lng;
    }

    public XIXLocation(String latlng)
    {
        // Reads two whitespace-separated doubles, latitude first; nextDouble throws if the string
        // lacks two numbers.
        Scanner scanner = new Scanner(latlng);
        this.lat = scanner.nextDouble();
        this.lng = scanner.nextDouble();
    }

    public XIXLocation(Location location)
    {
        this.lat = location.getLatitude();
        this.lng = location.getLongitude();
    }

    public double getLat()
    {
        return lat;
    }

    public double getLng()
    {
        return lng;
    }

    public double getDistance(XIXLocation location2)
    {
        double lat1 = this.lat;
        double lat2 = location2.lat;
        double lon1 = this.lng;
        double lon2 = location2.lng;
        double dLat = deg2rad(lat2 - lat1);
        double dLon = deg2rad(lon2 - lon1);
        double a =
                Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                        Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) *
                                Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Haversine: a is the squared half-chord, c the central angle in radians, so the distance
        // is R times c.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return R * c; // Distance in m
    }

    public double getDLng(double m)
    {
        double lat = this.lat;
        // Clamping to ±89 keeps cos(lat) away from zero at the poles, where the division below
        // would blow up.
        if(lat > 89) lat = 89;
        if(lat < -89) lat = -89;
        lat = deg2rad(lat);
        double l = R * Math.cos(lat) * Math.PI * 2;
        // Meters over this parallel's circumference, as an angle: 1000 m at 60° gives about 0.018
        // degrees, twice getDLat's 0.009.
        return rad2deg(m * 2 * Math.PI / l);
    }

    public double getDLat(double m)
    {
        double l = R * Math.PI * 2;
        return rad2deg(m * 2 * Math.PI / l);
    }

    private double deg2rad(double deg)
    {
        return deg * (Math.PI/180);
    }

    private double rad2deg(double rad)
    {
        return rad * (180/Math.PI);
    }

    @Override
    public String toString()
    {
        return String.format("%f %f", getLat(), getLng());
    }

    public JsonValue toJson()
    {
        Map<String, Object> map = new HashMap<>();
        JsonBuilderFactory factory = Json.createBuilderFactory(map);
        return factory.createObjectBuilder().add("lat", lat).add("lng", lng).build();
    }
}

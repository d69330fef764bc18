/*
 * Builds XIXLocation values from numbers, from "lat lng" text and from an Android Location, then
 * prints distances in metres, metre-to-degree offsets and the text and JSON forms.
 */
package unicorn.sk;

import android.location.Location;

public class Example
{
    public static void main(String[] args)
    {
        XIXLocation bratislava = new XIXLocation(48.1486, 17.1077);
        XIXLocation vienna = new XIXLocation("48.2082 16.3738");
        Location gps = new Location("gps");
        gps.setLatitude(47.4979);
        gps.setLongitude(19.0402);
        XIXLocation budapest = new XIXLocation(gps);
        System.out.println("Bratislava-Vienna: " + bratislava.getDistance(vienna) + " m");
        System.out.println("Bratislava-Budapest: " + bratislava.getDistance(budapest) + " m");
        // The longitude offset comes out larger because a degree of longitude spans fewer metres
        // away from the equator.
        System.out.println("1 km at Bratislava: " + bratislava.getDLat(1000) + " deg lat, " + bratislava.getDLng(1000) + " deg lng");
        System.out.println(vienna + " " + budapest.toJson());
    }
}

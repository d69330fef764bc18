/*
 * Runs under Robolectric so that android.location.Location works in a plain JVM test, and checks
 * text parsing, Location copying, distance, degree conversion and output formats.
 */
package unicorn.sk;

import static org.junit.Assert.*;

import android.location.Location;

import java.util.InputMismatchException;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XIXLocationTest
{
    @Test
    public void fromNumbersAndText()
    {
        XIXLocation a = new XIXLocation(48.1486, 17.1077);
        // The toString output is fed back into the text constructor, so it must parse back to
        // within 1e-6.
        XIXLocation b = new XIXLocation(a.toString());
        assertEquals(48.1486, b.getLat(), 1e-6);
        assertEquals(17.1077, b.getLng(), 1e-6);
        assertThrows(NoSuchElementException.class, () -> new XIXLocation(""));
        assertThrows(InputMismatchException.class, () -> new XIXLocation("north east"));
    }

    @Test
    public void fromAndroidLocation()
    {
        Location location = new Location("gps");
        location.setLatitude(-33.9);
        location.setLongitude(151.2);
        XIXLocation l = new XIXLocation(location);
        assertEquals(-33.9, l.getLat(), 0);
        assertEquals(151.2, l.getLng(), 0);
    }

    @Test
    public void distance()
    {
        XIXLocation origin = new XIXLocation(0, 0);
        // 111194.93 m is one degree of arc on a sphere of radius 6371 km: 2π·6371000/360.
        assertEquals(111194.93, origin.getDistance(new XIXLocation(0, 1)), 0.01);
    }

    @Test
    public void degreesForMetres()
    {
        XIXLocation l = new XIXLocation(60, 0);
        assertEquals(1, l.getDLat(111194.93), 1e-6);
        // At latitude 60, cos 60° = 0.5, so the same distance spans 2 degrees of longitude.
        assertEquals(2, l.getDLng(111194.93), 1e-6);
        double at89 = new XIXLocation(89, 0).getDLng(1000);
        // At either pole the result matches latitude 89, so it stays finite where the cosine
        // reaches zero.
        assertEquals(at89, new XIXLocation(90, 0).getDLng(1000), 0);
        assertEquals(at89, new XIXLocation(-90, 0).getDLng(1000), 0);
    }

    @Test
    public void textAndJson()
    {
        XIXLocation l = new XIXLocation(1.5, -2.25);
        assertEquals(String.format("%f %f", 1.5, -2.25), l.toString());
        assertEquals("{\"lat\":1.5,\"lng\":-2.25}", l.toJson().toString());
    }
}

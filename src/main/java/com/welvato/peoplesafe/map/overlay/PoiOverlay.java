/*
 * Puts one AMap marker per PoiItem on the map and remembers the markers so they can all be taken
 * off again. It can also move the camera to frame every POI. The POI list is kept as given and
 * read on each call, and each marker takes its position from the POI's LatLonPoint.
 */
package com.welvato.peoplesafe.map.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of POIs as markers on an AMap, titled with each POI's name.
 */
public class PoiOverlay {

    private final AMap mMap;
    private final List<PoiItem> mPois;
    /**
     * Filled by addToMap; a second addToMap without removeFromMap adds a second marker for each
     * POI.
     */
    private final List<Marker> mMarkers = new ArrayList<>();

    public PoiOverlay(AMap map, List<PoiItem> pois) {
        mMap = map;
        mPois = pois;
    }

    public void addToMap() {
        for (PoiItem poi : mPois) {
            mMarkers.add(mMap.addMarker(new MarkerOptions().position(position(poi)).title(poi.getTitle()).snippet(poi.getSnippet())));
        }
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) marker.remove();
        mMarkers.clear();
    }

    /**
     * Moves the camera so that every POI is in view.
     */
    public void zoomToSpan() {
        if (mPois.isEmpty()) return;
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (PoiItem poi : mPois) bounds.include(position(poi));
        // The 100 is the padding, in pixels, kept between the bounds and the map's edges.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    private static LatLng position(PoiItem poi) {
        return new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
    }
}

/*
 * Hosts an AMap MapView in a tab fragment. onCreateView inflates the map layout, calls the
 * MapView's onCreate with the saved state and binds the title view through ButterKnife. The
 * resume, pause, save-state and destroy-view callbacks each pass on to the MapView, so the map
 * follows the fragment's lifecycle. These callbacks use mMap, so they depend on onCreateView
 * having set it.
 */
package com.ixvelor.zhmd.features.main.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.ixvelor.zhmd.R;

/**
 * 地图tab
 */
public class MapFragment extends Fragment {
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    MapView mMap;
    Unbinder unbinder;
    private View mapLayout;
    private AMap aMap;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout and its map are created with the view; onDestroyView destroys the map and
        // drops both, so a recreated view gets a new map.
        if (mapLayout == null) {
            // The layout is inflated with no parent; the fragment container attaches the returned
            // view.
            mapLayout = inflater.inflate(R.layout.fragment_map, null);
            mMap = mapLayout.findViewById(R.id.map);
            mMap.onCreate(savedInstanceState);
            if (aMap == null) {
                aMap = mMap.getMap();
            }
        } else {
            // When a kept layout is reused, it is first detached from its old parent, because a
            // View can belong to only one parent at a time.
            if (mapLayout.getParent() != null) {
                ((ViewGroup) mapLayout.getParent()).removeView(mapLayout);
            }
        }
        // Binding runs on every call and replaces unbinder; onDestroyView releases it.
        unbinder = ButterKnife.bind(this, mapLayout);
        mCommonLeftSecond.setText("地图");
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        return mapLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //在fragment执行onDestroyView时执行mMap.onDestroy()，实现地图生命周期管理
        mMap.onDestroy();
        mapLayout = null;
        aMap = null;
        // Unbinding sets mCommonLeftSecond back to null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMap.onResume()，实现地图生命周期管理
        mMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMap.onPause()，实现地图生命周期管理
        mMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMap.onSaveInstanceState(outState)，实现地图生命周期管理
        mMap.onSaveInstanceState(outState);
    }
}

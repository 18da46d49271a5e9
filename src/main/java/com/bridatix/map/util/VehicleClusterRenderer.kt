/*
 * Shows vehicles on a Google Map through the clustering library, picking pin drawables from
 * vehicle type, discount flag and selection. Clusters get a count label ending in "+" that
 * customClusterDrawable draws, and single vehicles get an icon from createVehicleCustomMarker.
 * When a single marker is rendered it is tagged with its item and stored by vehicle code, and
 * updateSelectedMarker and getMarkerForVehicle later look it up there. Selection state is read
 * only while a marker is being built, so markers already on the map change only through
 * updateSelectedMarker.
 */
package com.bridatix.map.util

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.map.domain.entitiy.MarkerDrawables
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.resource.R

class VehicleClusterRenderer(
    private val context: Context,

    map: GoogleMap,
    clusterManager: ClusterManager<VehicleClusterItem>

) : DefaultClusterRenderer<VehicleClusterItem>(context, map, clusterManager) {

    /**
     * Vehicle code to rendered marker. This class only adds or overwrites entries here, in
     * onClusterItemRendered.
     */
    private val vehicleMarkers = mutableMapOf<String, Marker>()
    /**
     * Compared with vehicle.code in onBeforeClusterItemRendered to choose the selected pin.
     */
    private var selectedVehicleId: String? = null
    /**
     * Must be true for selectedVehicleId to affect newly built markers; updateSelectedMarker does
     * not check it.
     */
    internal var isSelectionEnabled: Boolean = false

    init {
        // shouldRenderAsCluster overrides the size test, so clustering actually needs more than 4
        // items: a group of 4 shows as single pins, while 5 shows one cluster labelled "5+".
        minClusterSize = 4
    }

    fun getSelectedVehicleId(): String? = selectedVehicleId

    /**
     * Only stores the id; visible markers keep their icons until re-rendered or until
     * updateSelectedMarker runs.
     */
    fun setSelectedVehicleId(selectedVehicleId: String?) {
        this.selectedVehicleId = selectedVehicleId
    }

    fun isSelectionEnabled(): Boolean = isSelectionEnabled

    fun setSelectionEnabled(isSelectionEnabled: Boolean) {
        this.isSelectionEnabled = isSelectionEnabled
    }

    /**
     * Resets the previous marker to its unselected icon first, then gives the new one the selected
     * icon. Either step is skipped if the id is null, no marker was stored for it, or its tag is
     * not a VehicleClusterItem. If both ids are the same, the marker ends up selected because that
     * step runs second.
     */
    fun updateSelectedMarker(newSelectedId: String?, previousSelectedId: String?) {
        previousSelectedId?.let { vehicleId ->
            vehicleMarkers[vehicleId]?.let { marker ->
                getClusterItemFromMarker(marker)?.let { vehicleItem ->
                    val markers = getVehicleTypeDrawable(
                        isDiscounted = vehicleItem.vehicle.isIncentivized == true,
                        type = vehicleItem.vehicle.vehicleType,
                        isCluster = false,
                        isSelected = false
                    )
                    marker.setIcon(
                        createVehicleCustomMarker(
                            context = context,
                            markerIconResId = markers.bgDrawable,
                            centerImageResId = markers.centerDrawable
                        )
                    )
                }
            }
        }
        newSelectedId?.let { vehicleId ->
            vehicleMarkers[vehicleId]?.let { marker ->
                getClusterItemFromMarker(marker)?.let { vehicleItem ->
                    val markers = getVehicleTypeDrawable(
                        isDiscounted = vehicleItem.vehicle.isIncentivized == true,
                        type = vehicleItem.vehicle.vehicleType,
                        isCluster = false,
                        isSelected = true
                    )
                    marker.setIcon(
                        createVehicleCustomMarker(
                            context = context,
                            markerIconResId = markers.bgDrawable,
                            centerImageResId = markers.centerDrawable
                        )
                    )
                }
            }
        }
    }

    /**
     * Helper function to extract VehicleClusterItem from marker tag
     */
    private fun getClusterItemFromMarker(marker: Marker): VehicleClusterItem? {
        // as? gives null for markers whose tag is not a vehicle item, such as cluster markers,
        // which this class never tags.
        return marker.tag as? VehicleClusterItem
    }

    /**
     * Public method to get marker by vehicle code
     */
    fun getMarkerForVehicle(vehicleCode: String?): Marker? {
        // A null code returns null without reading the map.
        return vehicleCode?.let { vehicleMarkers[it] }
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<VehicleClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // Type and discount come from the first item only, so a mixed cluster takes the style of
        // whichever item is listed first.
        val markers = getVehicleTypeDrawable(
            type = cluster.items.first().vehicle.vehicleType,
            isDiscounted = cluster.items.first().vehicle.isIncentivized == true,
            isCluster = true
        )
        // For 12 items the label is "12+".
        val icon =
            BitmapDescriptorFactory.fromBitmap(
                context.customClusterDrawable(
                cluster.size.toString() + "+",
                    markers.bgDrawable
            ))

        markerOptions.icon(icon)
    }

    override fun onBeforeClusterItemRendered(
        item: VehicleClusterItem,
        markerOptions: MarkerOptions
    ) {
        // Example: with selection enabled and selectedVehicleId "A1", only the item whose code is
        // "A1" gets a selected pin; with selection disabled, none does.
        val isVehicleSelected = isSelectionEnabled && selectedVehicleId == item.vehicle.code
        val markers = getVehicleTypeDrawable(
            type = item.vehicle.vehicleType,
            isDiscounted = item.vehicle.isIncentivized == true,
            isCluster = false,
            isSelected = isVehicleSelected
        )

        markerOptions.icon(
            createVehicleCustomMarker(
                context = context,
                markerIconResId = markers.bgDrawable,
                centerImageResId = markers.centerDrawable
            )
        )
    }

    override fun onClusterItemRendered(
        clusterItem: VehicleClusterItem,
        marker: Marker
    ) {
        super.onClusterItemRendered(clusterItem, marker)
        // The tag lets getClusterItemFromMarker recover the item later when the icon changes.
        marker.tag = clusterItem
        
        // Vehicles with a null code are not stored, so updateSelectedMarker and
        // getMarkerForVehicle cannot reach them.
        clusterItem.vehicle.code?.let { vehicleCode ->
            vehicleMarkers[vehicleCode] = marker
        }
        
    }

    /**
     * Precedence is cluster, then selected and discounted, then selected, then discounted, then
     * plain. Only the background pin changes with state; the center image depends on type alone.
     */
    private fun getVehicleTypeDrawable(
        isDiscounted : Boolean = false,
        type: MartiVehicleTypes,
        isCluster: Boolean,
        isSelected: Boolean = false
    ): MarkerDrawables {
        when (type) {
            MartiVehicleTypes.SCOOTER, MartiVehicleTypes.EBIKE -> {
                return if (isCluster)
                    MarkerDrawables(R.drawable.cluster_scooter_on_map, R.drawable.cluster_scooter_on_map)
                else if (isSelected && isDiscounted)
                    MarkerDrawables(R.drawable.ic_map_selected_discount_pin, R.drawable.scootermap)
                else if (isSelected)
                    MarkerDrawables(R.drawable.ic_map_selected_pin, R.drawable.scootermap)
                else if (isDiscounted)
                    MarkerDrawables(R.drawable.ic_map_discount_pin, R.drawable.scootermap)
                else
                    MarkerDrawables(R.drawable.ic_map_pin, R.drawable.scootermap)
            }
            MartiVehicleTypes.MOPED -> {
                return if (isCluster)
                    MarkerDrawables(R.drawable.mopedmap, R.drawable.mopedmap)
                else if (isSelected && isDiscounted)
                    MarkerDrawables(R.drawable.ic_map_selected_discount_pin, R.drawable.mopedmap)
                else if (isSelected)
                    MarkerDrawables(R.drawable.ic_map_selected_pin, R.drawable.mopedmap)
                else if (isDiscounted)
                    MarkerDrawables(R.drawable.ic_map_discount_pin, R.drawable.mopedmap)
                else
                    MarkerDrawables(R.drawable.ic_map_pin, R.drawable.mopedmap)
            }
            MartiVehicleTypes.MOBILET -> {
                return if(isCluster)
                    MarkerDrawables(R.drawable.ic_cluster_mini_mobilet, R.drawable.ic_cluster_mini_mobilet)
                else if (isSelected && isDiscounted)
                    MarkerDrawables(R.drawable.ic_map_selected_discount_pin, R.drawable.mobiletmap)
                else if (isSelected)
                    MarkerDrawables(R.drawable.ic_map_selected_pin, R.drawable.mobiletmap)
                else if (isDiscounted)
                    MarkerDrawables(R.drawable.ic_map_discount_pin, R.drawable.mobiletmap)
                else
                    MarkerDrawables(R.drawable.ic_map_pin, R.drawable.mobiletmap)
            }
        }
    }

    /**
     * Replaces the default minClusterSize test, so the value set in init does not decide
     * clustering.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<VehicleClusterItem>): Boolean {
        return cluster.size > 4
    }

    /**
     * Empty because the count is already drawn into the bitmap by customClusterDrawable.
     */
    override fun getClusterText(bucket: Int): String {
         return ""
    }

    /**
     * Rebuilds the icon when an existing cluster marker is reused with new contents, so the count
     * label stays current.
     */
    override fun onClusterUpdated(
        cluster: Cluster<VehicleClusterItem>,
        marker: Marker
    ) {
        val markers = getVehicleTypeDrawable(
            type = cluster.items.first().vehicle.vehicleType,
            isDiscounted = cluster.items.first().vehicle.isIncentivized == true,
            isCluster = true
        )
        marker.setIcon(BitmapDescriptorFactory.fromBitmap( context.customClusterDrawable(
            cluster.size.toString() + "+",
            markers.bgDrawable
        )))
    }

    override fun getColor(clusterSize: Int): Int {
        // The cluster icon comes from drawables, so the color from this method is not used for
        // drawing here.
        return 0
    }
}

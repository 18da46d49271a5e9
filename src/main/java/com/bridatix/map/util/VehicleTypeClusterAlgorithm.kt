/*
 * Clusters vehicle map items for the Maps Android clustering library so that vehicles of different
 * types never share a cluster. Every item lives in one list guarded by a ReentrantLock, which the
 * add, remove, update, clear and read methods all take. On each getClusters call the items are
 * grouped by vehicleType, and each group goes through a fresh
 * NonHierarchicalDistanceBasedAlgorithm. All groups use one distance, taken either from a set
 * maximum or from the zoom level, and their clusters are merged into one set.
 */
package com.bridatix.map.util

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class VehicleTypeClusterAlgorithm() : Algorithm<VehicleClusterItem> {
    private val lock = ReentrantLock()
    private val items = mutableListOf<VehicleClusterItem>()

    // 100 means "not set": the distance is then derived from the zoom level
    private var maxDistance: Int = 100

    override fun addItem(item: VehicleClusterItem?): Boolean = lock.withLock {
        if (item == null) return false
        items.add(item)
        true
    }

    override fun addItems(items: Collection<VehicleClusterItem>?): Boolean = lock.withLock {
        if (items == null) return false
        this.items.addAll(items)
        true
    }

    override fun clearItems() = lock.withLock {
        items.clear()
    }

    override fun getClusters(
        zoom: Float): Set<com.google.maps.android.clustering.Cluster<VehicleClusterItem>> {
        return lock.withLock<Set<Cluster<VehicleClusterItem>>> {
            // The distance grows as the zoom drops below 15 and shrinks above it. For example,
            // zoom 15 gives 100, zoom 10 gives 200 and zoom 17 gives 60.
            val z = 15 - zoom
            val dynamicIntDistance = 100 + (z * 20)
            // toInt truncates toward zero, so zoom 15.5 gives 90. coerceAtLeast keeps the value
            // from going negative, so zoom 21 (100 - 120) gives 0.
            val resultDistance = dynamicIntDistance.toInt().coerceAtLeast(0)
            val distance =
                if (this.maxDistance != 100) maxDistance else resultDistance
            val result: MutableSet<com.google.maps.android.clustering.Cluster<VehicleClusterItem>> =
                mutableSetOf()
            // Items of different vehicle types are never clustered together
            val grouped = items.groupBy { it.vehicle.vehicleType }
            for ((_, group) in grouped) {
                // A new algorithm is built for each group on every call, so no cluster state
                // carries over between groups or between calls.
                val alg = NonHierarchicalDistanceBasedAlgorithm<VehicleClusterItem>()
                alg.maxDistanceBetweenClusteredItems = distance
                alg.addItems(group)
                val clusters = alg.getClusters(zoom)
                result.addAll(clusters)
            }
            result
        }
    }

    override fun getItems(): Collection<VehicleClusterItem> = lock.withLock {
        // Returns a new list, so callers can iterate it while the stored items keep changing.
        items.toMutableList()
    }

    override fun setMaxDistanceBetweenClusteredItems(maxDistance: Int) {
        this.maxDistance = maxDistance
    }

    override fun getMaxDistanceBetweenClusteredItems(): Int {
        return maxDistance
    }

    /**
     * Exposes the same lock the other methods use, so a caller can hold it across several calls.
     * Because it is reentrant, this class's own methods still work while that thread holds it.
     */
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }

    /**
     * Returns true for any non-null collection, whether or not any item was actually removed.
     */
    override fun removeItems(items: Collection<VehicleClusterItem>?): Boolean = lock.withLock {
        if (items == null) return false
        this.items.removeAll(items)
        true
    }

    override fun updateItem(item: VehicleClusterItem?): Boolean = lock.withLock {
        var updated = false
        if (item != null) {
            // Items are matched by vehicle.code, and only the first match is replaced. If nothing
            // matches, the method returns false and does not add the item.
            val index = items.indexOfFirst { it.vehicle.code == item.vehicle.code }
            if (index != -1) {
                items[index] = item
                updated = true
            }
        }
        updated
    }

    override fun removeItem(item: VehicleClusterItem?): Boolean = lock.withLock {
        if (item == null) return false
        items.remove(item)
        true
    }
}

// Stand-in for Google Play services' map (another program on a phone, absent under Robolectric): the map
// delegate that SupportMapFragment hands the app's GoogleMap, with the delegates it gives out and the camera and
// icon factories. It keeps what the app sets and gives it back; it draws nothing.
package com.bridatix.start

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzam
import com.google.android.gms.internal.maps.zzap
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzl
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.tan
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * The map fragment as Play services would run it: its view is a plain frame, and [getMapAsync] calls back on the
 * main looper with a real [GoogleMap] over this fragment's [StandInMap].
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {

    /** This fragment's map, made at its first getMapAsync. */
    var map: StandInMap? = null

    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val map = map ?: StandInMap(RuntimeEnvironment.getApplication()).also { map = it }
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map.googleMap) }
    }
}

/** The map of the shown SupportMapFragment (the innermost one) once the app has asked for it. */
fun shownMap(activity: Activity): StandInMap {
    fun maps(fragments: List<Fragment>): List<StandInMap> = fragments.filter { it.isVisible }.flatMap { fragment ->
        val own = (fragment as? SupportMapFragment)?.let { Shadow.extract<ShadowSupportMapFragment>(it).map }
        listOfNotNull(own) + maps(fragment.childFragmentManager.fragments)
    }
    return maps((activity as FragmentActivity).supportFragmentManager.fragments).lastOrNull()
        ?: error("no map shown in ${shown(activity)}")
}

/** What an icon was made from: the BitmapDescriptorFactory call and its argument (a resource id, a Bitmap ...). */
data class MapIcon(val from: String, val value: Any?)

/**
 * One map as Play services keeps it: its camera, its shapes (markers, polylines, polygons, circles) with what the
 * app set on them, its settings and listeners. A test reads [camera], [markers] ... and acts as a user with [tap],
 * [drag] and [idle]. The screen is the device's display, in Web Mercator with 256 dp tiles.
 */
class StandInMap(context: Context) : Held() {

    private val metrics = context.resources.displayMetrics
    private val main = Handler(Looper.getMainLooper())
    private val shapes = mutableListOf<Shape>()
    private var made = 0
    private val listeners = mutableMapOf<String, Pair<Class<*>, Any?>>()

    /** The real map the app gets, over this stand-in. */
    val googleMap = GoogleMap(standIn(IGoogleMapDelegate::class.java, this))

    /** Where the camera is. */
    var camera: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    val markers: List<Marker> get() = shapes.filter { it.kind == "marker" }.map { Marker(it.delegate as zzah) }
    val polylines: List<Polyline> get() = shapes.filter { it.kind == "polyline" }.map { Polyline(it.delegate as zzap) }
    val polygons: List<Polygon> get() = shapes.filter { it.kind == "polygon" }.map { Polygon(it.delegate as zzam) }
    val circles: List<Circle> get() = shapes.filter { it.kind == "circle" }.map { Circle(it.delegate as zzl) }

    /** The icon last set on [marker]. */
    fun icon(marker: Marker): MapIcon? = (shape(marker.id).values["icon"] as? IObjectWrapper)?.let { ObjectWrapper.unwrap(it) as? MapIcon }

    /** A tap on [marker]: its listener runs, and unless it takes the tap the camera centres on the marker. */
    fun tap(marker: Marker) {
        if (fire("OnMarkerClickListener", shape(marker.id).delegate) != true) move({ it.camera.with(marker.position) }, null)
    }

    /** A tap on the map at [point]. */
    fun tap(point: LatLng) {
        fire("OnMapClickListener", point)
    }

    /** A user's drag that brings [to] to the middle: the camera moves by gesture, then comes to rest. */
    fun drag(to: LatLng) {
        camera = camera.with(to)
        fire("OnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        fire("OnCameraMoveListener")
        idle()
    }

    /** The camera comes to rest. */
    fun idle() {
        fire("OnCameraIdleListener")
    }

    /** Runs the app's listener [name] (as GoogleMap's setter names it) with [args]; null when none is set. */
    private fun fire(name: String, vararg args: Any?): Any? {
        val (type, listener) = listeners[name] ?: return null
        return listener?.let { type.declaredMethods.single().invoke(it, *args) }
    }

    private fun shape(id: String) = shapes.first { it.id == id }

    override fun call(proxy: Any, method: Method, name: String, args: List<Any?>): Any? = when {
        name.startsWith("setOn") -> {
            listeners[name.removePrefix("set")] = method.parameterTypes[0] to args[0]
            // Nothing is drawn, so the map has loaded as soon as the app asks.
            if (name == "setOnMapLoadedCallback") main.post { fire("OnMapLoadedCallback") }
            null
        }
        name == "setInfoWindowAdapter" -> listeners.put("InfoWindowAdapter", method.parameterTypes[0] to args[0]).let { null }
        name.startsWith("add") && name.removePrefix("add") in KINDS -> {
            val kind = name.removePrefix("add").lowercase()
            Shape(kind, "${kind[0]}${made++}", args[0]!!).also { shapes += it }.delegate
        }
        name == "clear" -> shapes.clear()
        name == "getCameraPosition" -> camera
        name == "moveCamera" -> move(update(args[0]), null)
        name.startsWith("animateCamera") -> move(update(args[0]), args.last().takeIf { args.size > 1 })
        name == "getProjection" -> standIn(IProjectionDelegate::class.java, projection)
        name == "getUiSettings" -> standIn(IUiSettingsDelegate::class.java, uiSettings)
        name == "getMaxZoomLevel" -> MAX_ZOOM
        name == "getMinZoomLevel" -> MIN_ZOOM
        else -> super.call(proxy, method, name, args)
    }

    @Suppress("UNCHECKED_CAST")
    private fun update(wrapper: Any?) = ObjectWrapper.unwrap(wrapper as IObjectWrapper) as (StandInMap) -> CameraPosition

    /**
     * Moves the camera as [update] says, within the zoom limits the app set; as on a phone, the listeners hear of
     * it once the app's call has returned: move started (by the app), move, the animation's end, idle.
     */
    private fun move(update: (StandInMap) -> CameraPosition, callback: Any?) {
        val to = update(this)
        val low = values["minZoomPreference"] as Float? ?: MIN_ZOOM
        val high = values["maxZoomPreference"] as Float? ?: MAX_ZOOM
        camera = CameraPosition(to.target, to.zoom.coerceIn(low, max(low, high)), to.tilt, to.bearing)
        main.post {
            fire("OnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
            fire("OnCameraMoveListener")
            callback?.let { com.google.android.gms.maps.internal.zzd::class.java.getMethod("zzc").invoke(it) } // onFinish
            idle()
        }
    }

    private val uiSettings = Held()

    /** Screen points and places, the middle of the display being the camera's target. */
    private val projection = object : Held() {
        override fun call(proxy: Any, method: Method, name: String, args: List<Any?>): Any? = when (name) {
            "toScreenLocation", "toScreenLocationWithAltitude" -> ObjectWrapper.wrap(toScreen(args[0] as LatLng))
            "fromScreenLocation" -> fromScreen(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Point)
            "getVisibleRegion" -> {
                val (w, h) = metrics.widthPixels to metrics.heightPixels
                val bounds = LatLngBounds(fromScreen(Point(0, h)), fromScreen(Point(w, 0)))
                VisibleRegion(fromScreen(Point(0, h)), fromScreen(Point(w, h)), fromScreen(Point(0, 0)), fromScreen(Point(w, 0)), bounds)
            }
            else -> super.call(proxy, method, name, args)
        }
    }

    /** Pixels of the whole world at [zoom]. */
    private fun world(zoom: Float) = 256.0 * metrics.density * 2.0.pow(zoom.toDouble())

    private fun toScreen(place: LatLng): Point {
        val scale = world(camera.zoom)
        return Point(
            ((x(place) - x(camera.target)) * scale + metrics.widthPixels / 2.0).roundToInt(),
            ((y(place) - y(camera.target)) * scale + metrics.heightPixels / 2.0).roundToInt(),
        )
    }

    private fun fromScreen(point: Point): LatLng {
        val scale = world(camera.zoom)
        return place(
            x(camera.target) + (point.x - metrics.widthPixels / 2.0) / scale,
            y(camera.target) + (point.y - metrics.heightPixels / 2.0) / scale,
        )
    }

    /** The camera that shows [bounds] whole within [width] x [height] pixels less [padding] on each side. */
    private fun fit(bounds: LatLngBounds, padding: Int, width: Int = metrics.widthPixels, height: Int = metrics.heightPixels): CameraPosition {
        val spanX = (x(bounds.northeast) - x(bounds.southwest)).let { if (it < 0) it + 1 else it }
        val spanY = y(bounds.southwest) - y(bounds.northeast)
        val zoom = min(log2((width - 2 * padding) / (spanX * world(0f))), log2((height - 2 * padding) / (spanY * world(0f))))
        val center = place(x(bounds.southwest) + spanX / 2, (y(bounds.southwest) + y(bounds.northeast)) / 2)
        return camera.with(center, if (zoom.isFinite()) zoom.toFloat() else MAX_ZOOM)
    }

    /** One shape on the map; [values] holds what the app set on it, starting from its options. */
    inner class Shape(val kind: String, val id: String, options: Any) : Held(NAMES.getValue(kind)) {
        val delegate: Any = standIn(TYPES.getValue(kind), this)

        init {
            options.javaClass.methods.filter { it.parameterCount == 0 && it.declaringClass == options.javaClass }
                .forEach { getter -> property(getter.name)?.let { values[it] = stored(getter.invoke(options)) } }
        }

        override fun call(proxy: Any, method: Method, name: String, args: List<Any?>): Any? = when (name) {
            "getId" -> id
            "remove" -> shapes.remove(this).let { null }
            "showInfoWindow", "hideInfoWindow" -> values.put("infoWindowShown", name == "showInfoWindow").let { null }
            else -> super.call(proxy, method, name, args.map(::stored))
        }

        private fun stored(value: Any?) = if (value is BitmapDescriptor) value.zza() else value
    }

    companion object {
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
        private val KINDS = setOf("Marker", "Polyline", "Polygon", "Circle")
        private val TYPES = mapOf("marker" to zzah::class.java, "polyline" to zzap::class.java, "polygon" to zzam::class.java, "circle" to zzl::class.java)

        /** The public names of the shape delegates' methods (play-services-maps 19.0.0), as Marker, Polyline ... call them. */
        private val NAMES = mapOf(
            "marker" to names("zzE equals zzd getAlpha zzk getId zzj getPosition zze getRotation zzl getSnippet zzi getTag zzm getTitle zzf getZIndex zzg hashCode zzn hideInfoWindow zzF isDraggable zzG isFlat zzH isInfoWindowShown zzI isVisible zzo remove zzp setAlpha zzq setAnchor zzr setDraggable zzs setFlat zzt setIcon zzv setInfoWindowAnchor zzw setPosition zzx setRotation zzy setSnippet zzz setTag zzA setTitle zzB setVisible zzC setZIndex zzD showInfoWindow"),
            "polyline" to names("zzD equals zzf getColor zzj getEndCap zzl getId zzg getJointType zzm getPattern zzn getPoints zzo getSpans zzk getStartCap zzi getTag zzd getWidth zze getZIndex zzh hashCode zzE isClickable zzF isGeodesic zzG isVisible zzp remove zzq setClickable zzr setColor zzs setEndCap zzt setGeodesic zzu setJointType zzv setPattern zzw setPoints zzx setSpans zzy setStartCap zzz setTag zzA setVisible zzB setWidth zzC setZIndex"),
            "polygon" to names("zzB equals zzf getFillColor zzl getHoles zzk getId zzm getPoints zzg getStrokeColor zzh getStrokeJointType zzn getStrokePattern zzd getStrokeWidth zzj getTag zze getZIndex zzi hashCode zzC isClickable zzD isGeodesic zzE isVisible zzo remove zzp setClickable zzq setFillColor zzr setGeodesic zzs setHoles zzt setPoints zzu setStrokeColor zzv setStrokeJointType zzw setStrokePattern zzx setStrokeWidth zzy setTag zzz setVisible zzA setZIndex"),
            "circle" to names("zzy equals zzk getCenter zzg getFillColor zzl getId zzd getRadius zzh getStrokeColor zzm getStrokePattern zze getStrokeWidth zzj getTag zzf getZIndex zzi hashCode zzz isClickable zzA isVisible zzn remove zzo setCenter zzp setClickable zzq setFillColor zzr setRadius zzs setStrokeColor zzt setStrokePattern zzu setStrokeWidth zzv setTag zzw setVisible zzx setZIndex"),
        )

        private fun names(pairs: String) = pairs.split(" ").chunked(2).associate { (short, name) -> short to name }

        /** Hands the camera and icon factories their delegates, as Play services' initialisation does. */
        fun install() {
            CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java, object : Held() {
                override fun call(proxy: Any, method: Method, name: String, args: List<Any?>): Any? = ObjectWrapper.wrap(cameraUpdate(name, args))
            }))
            BitmapDescriptorFactory.zza(standIn(zzi::class.java, object : Held() {
                private val from = names("zzd defaultMarker zze defaultMarker zzf fromAsset zzg fromBitmap zzh fromFile zzi fromPath zzj fromPinConfig zzk fromResource")
                override fun call(proxy: Any, method: Method, name: String, args: List<Any?>): Any? =
                    ObjectWrapper.wrap(MapIcon(from.getValue(method.name), args.firstOrNull()))
            }))
        }

        /** What CameraUpdateFactory's [name] makes of [args]: the camera it leads a map to. */
        private fun cameraUpdate(name: String, args: List<Any?>): (StandInMap) -> CameraPosition = { map ->
            val camera = map.camera
            when (name) {
                "newCameraPosition" -> args[0] as CameraPosition
                "newLatLng" -> camera.with(args[0] as LatLng)
                "newLatLngZoom" -> camera.with(args[0] as LatLng, args[1] as Float)
                "newLatLngBounds" -> map.fit(args[0] as LatLngBounds, args[1] as Int)
                "newLatLngBoundsWithSize" -> map.fit(args[0] as LatLngBounds, args[3] as Int, args[1] as Int, args[2] as Int)
                "scrollBy" -> map.fromScreen(Point(
                    (map.metrics.widthPixels / 2f + args[0] as Float).roundToInt(),
                    (map.metrics.heightPixels / 2f + args[1] as Float).roundToInt(),
                )).let { camera.with(it) }
                "zoomIn" -> camera.with(camera.target, camera.zoom + 1)
                "zoomOut" -> camera.with(camera.target, camera.zoom - 1)
                "zoomTo" -> camera.with(camera.target, args[0] as Float)
                else -> camera.with(camera.target, camera.zoom + args[0] as Float) // zoomBy, zoomByWithFocus
            }
        }

        private fun CameraPosition.with(target: LatLng, zoom: Float = this.zoom) = CameraPosition(target, zoom, tilt, bearing)

        /** A place's share of the world's width and height (Web Mercator), and back. */
        private fun x(place: LatLng) = (place.longitude + 180) / 360
        private fun y(place: LatLng) = Math.toRadians(place.latitude).let { (1 - ln(tan(it) + 1 / cos(it)) / PI) / 2 }
        private fun place(x: Double, y: Double) = LatLng(Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y))) - PI / 2), x * 360 - 180)
    }
}

/** An object of the interface [type] whose calls [handler] answers. */
@Suppress("UNCHECKED_CAST")
fun <T> standIn(type: Class<T>, handler: InvocationHandler) = Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler) as T

/**
 * A delegate that keeps what is set through it: `setX(value)` is read back by `getX()` or `isX()` (its default,
 * zero, false or null, until set). [names] gives the public name of an obfuscated method.
 */
open class Held(private val names: Map<String, String> = emptyMap()) : InvocationHandler {
    val values = mutableMapOf<String, Any?>()

    final override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
        method.declaringClass == Any::class.java -> when (method.name) {
            "equals" -> proxy === args!![0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> "${javaClass.simpleName}@${System.identityHashCode(proxy)}"
        }
        else -> call(proxy, method, names[method.name] ?: method.name, args.orEmpty().toList())
    }

    open fun call(proxy: Any, method: Method, name: String, args: List<Any?>): Any? {
        val property = property(name)
        return when {
            name == "equals" -> proxy === args[0]
            name == "hashCode" -> System.identityHashCode(proxy)
            property != null && name.startsWith("set") && args.isNotEmpty() -> {
                values[property] = if (args.size == 1) args[0] else args
                if (method.returnType == Boolean::class.javaPrimitiveType) true else null
            }
            property != null && args.isEmpty() -> values[property] ?: zero(method.returnType)
            else -> zero(method.returnType)
        }
    }

    /** The property that getX, isX or setX reads or writes. */
    protected fun property(name: String): String? = listOf("get", "is", "set").firstOrNull { name.startsWith(it) && name.length > it.length }
        ?.let { name.removePrefix(it).replaceFirstChar(Char::lowercase) }

    private fun zero(type: Class<*>): Any? = when (type) {
        Boolean::class.javaPrimitiveType -> false
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Float::class.javaPrimitiveType -> 0f
        Double::class.javaPrimitiveType -> 0.0
        else -> null
    }
}

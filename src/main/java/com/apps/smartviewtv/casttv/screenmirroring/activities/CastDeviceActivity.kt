/*
 * Lists the Cast receivers the media router knows, one row per distinct device, and keeps that
 * list in step with Wi-Fi. onCreate wires the view binding, an adapter whose row clicks select a
 * route, and a Wi-Fi listener that reloads the list when Wi-Fi connects and hides it when Wi-Fi
 * drops. onResume registers a connectivity receiver that feeds that listener and adds the session
 * listener. onPause unregisters the receiver, and onStop removes the session listener only while
 * no Cast session is current. Back navigation either finishes at once or, when the screen was
 * opened with isDirect, passes a CastDeviceCloseListener to the interstitial ad manager.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearLayoutManager

import com.apps.smartviewtv.casttv.screenmirroring.R
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext

import app.adapters.CastDeviceAdapter
import app.ads.AdSlot
import app.ads.InterstitialAdManager
import app.ads.AdUtilsKt.addBackPressCallback
import app.databinding.CastDeviceBinding
import app.listeners.CastDeviceSessionListener

class CastDeviceActivity : AppCompatActivity() {


    private lateinit var binding: CastDeviceBinding
    private var castContext: CastContext? = null

    @JvmField val screenName: String = "CastDeviceActivity"

    /**
     * Set from the "isDirect" extra in onCreate and stays false when that extra is absent; it
     * decides what a back press does.
     */
    @JvmField var isDirect = false
    private lateinit var castDeviceAdapter: CastDeviceAdapter
    private lateinit var sessionManagerListener: CastDeviceSessionListener
    private var connectivityReceiver: ConnectivityReceiver? = null
    private var wifiStateListener: WifiStateListener? = null
    @JvmField var progressDialog: ProgressDialog? = null
    /**
     * Rebuilds the adapter's list from the MediaRouter routes. It skips routes whose extras hold
     * no CastDevice, and routes whose device matches one already kept. For example, routes A
     * (device X), B (none), C (device X) and D (device Y) give [A, D]. When the result is empty,
     * the adapter keeps its old list and only the "no device" text shows.
     */
    fun updateDeviceList() {
        binding.progressBar.visibility = View.VISIBLE

        val routes = ArrayList<MediaRouter.RouteInfo>()
        var prevDevice: CastDevice? = null
        var currentDevice: CastDevice?
        val mMediaRouter = MediaRouter.getInstance(this)
        for (route in mMediaRouter.routes) {
            currentDevice = CastDevice.getFromBundle(route.extras)

            if (currentDevice != null) {

                // The first route with a device is added without a check, since nothing has been
                // kept yet. prevDevice only records that some device has been seen before.
                if (prevDevice != null) {
                    // Compared with every device listed so far.
                    var sameHost: Boolean = if (currentDevice != null) {
                        routes.any { currentDevice!!.isSameDevice(CastDevice.getFromBundle(it.extras)) }
                    } else {
                        false
                    }

                    if (!sameHost) {
                        routes.add(route)
                    }

                } else {
                    routes.add(route)
                }
                prevDevice = currentDevice
            }
        }
        if (routes.isEmpty()) {
            binding.txtNoDevice.visibility = View.VISIBLE
            binding.recCastDevice.visibility = View.GONE
        } else {
            // The adapter takes this new list object, and notifyDataSetChanged redraws every row
            // because no per-item change is worked out.
            castDeviceAdapter.devices = routes
            castDeviceAdapter.notifyDataSetChanged()
            binding.txtNoDevice.visibility = View.GONE
            binding.recCastDevice.visibility = View.VISIBLE
        }
        binding.progressBar.visibility = View.GONE

    }
    // implementation interface
    class CastDeviceClickListener : CastDeviceAdapter.OnCastDeviceListener {
        /**
         * Selecting the route makes it the media router's chosen route. Any session that follows
         * is reported through the session manager listener added in onResume.
         */
        override fun onDeviceClick(routeInfo: MediaRouter.RouteInfo) {
            routeInfo.select()
        }
    }

    // config connectivity receiver class
    private class ConnectivityReceiver(private val listener: WifiStateListener?) :
        BroadcastReceiver() {

        /**
         * Reports Wi-Fi on only when the active network has Wi-Fi transport (M and later) or is of
         * Wi-Fi type (older). Any other network reports off, and so does no network on M and
         * later. On older versions with no active network it returns without calling the listener.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork: Network? = connectivityManager.activeNetwork
                val capabilities: NetworkCapabilities? =
                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    if (listener != null) {
                        listener.onWifiOn()
                    }
                } else {
                    if (listener != null) {
                        listener.onWifiOff()
                    }
                }
            } else {
                val activeNetwork: NetworkInfo? =
                    connectivityManager.activeNetworkInfo ?: return
                if (activeNetwork!!.type == ConnectivityManager.TYPE_WIFI) {
                    if (listener != null) {
                        listener.onWifiOn()
                    }
                } else {
                    if (listener != null) {
                        listener.onWifiOff()
                    }
                }
            }
        }
    }

    /**
     * Lets the receiver, which holds no reference to the activity, reach the activity's views
     * through the object built in onCreate.
     */
    private interface WifiStateListener {
        fun onWifiOn()
        fun onWifiOff()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The binding is inflated before setContentView and before the ad slot and adapter setup,
        // all of which use its views.
        binding = CastDeviceBinding.inflate(layoutInflater)
        supportActionBar?.elevation = 0f
        supportActionBar?.title = "Cast Device"
        setContentView(binding.root)
        AdSlot(screenName, R.layout.admob_native).showAd(this, binding.admobNative, binding.cardNative)
        castContext = CastContext.getSharedInstance(this)
        sessionManagerListener = CastDeviceSessionListener(this)
        // Because of the hasExtra check, the default of true passed to getBooleanExtra is never
        // used.
        if (intent != null && intent.hasExtra("isDirect")) {
            isDirect = intent.getBooleanExtra("isDirect", true)
        }
        castDeviceAdapter = CastDeviceAdapter(this)
        castDeviceAdapter.listener = CastDeviceClickListener()
        binding.recCastDevice.layoutManager = LinearLayoutManager(this)
        binding.recCastDevice.adapter = castDeviceAdapter
        // This listener must exist before onResume, which hands it to each new
        // ConnectivityReceiver.
        wifiStateListener = object : WifiStateListener {
            override fun onWifiOn() {

                binding.txtWifi.text = "Wifi connected"
                // Broadcasts to a receiver registered without a handler arrive on the main thread,
                // so this block runs at once.
                runOnUiThread { updateDeviceList() }
            }

            // The "no device" text takes the list's place until Wi-Fi is back and the routes are
            // read again.
            override fun onWifiOff() {
                binding.txtWifi.text = "Wifi is off"
                runOnUiThread {
                    binding.txtNoDevice.visibility = View.VISIBLE
                    binding.recCastDevice.visibility = View.GONE
                    binding.txtNoDevice.bringToFront()
                }

            }
        }


        // Tapping the Wi-Fi status opens the system Wi-Fi settings. Coming back runs onResume,
        // which registers a fresh receiver.
        binding.txtWifi.setOnClickListener {

            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

        }
        addBackPressCallback(this) {
            if (isDirect) {
                // The shared manager is created and stored the first time through, and later back
                // presses reuse that same instance.
                val manager = InterstitialAdManager.instance ?: InterstitialAdManager().also { InterstitialAdManager.instance = it }
                manager.showAdIfEnabled(this, screenName, CastDeviceCloseListener(this))
            } else {
                finish()
            }
            null // the block's result (kotlin.Unit under an R8 name) is not read
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cast_device, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The refresh action runs the same rebuild as a Wi-Fi connect, without checking the
            // Wi-Fi state first.
            R.id.action_refresh -> {

                runOnUiThread { updateDeviceList() }
                true
            }
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {

        super.onResume()
        // A new receiver is made on every resume, and onPause unregisters it and drops the
        // reference.
        connectivityReceiver = ConnectivityReceiver(wifiStateListener)
        // setup start wifi receiver
        val action = IntentFilter()
        // This filter matches only the connectivity-change broadcast, so onReceive runs on network
        // changes and not on the Wi-Fi radio being switched on or off by itself.
        action.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(connectivityReceiver, action)
        // Session events reach sessionManagerListener from onResume on; onStop removes it unless
        // a session is connected, whose end it then reports.
        castContext?.sessionManager?.addSessionManagerListener(sessionManagerListener)
    }

    /**
     * Pairs with onResume so that each registration is undone once. Clearing the field stops a
     * second onPause from unregistering the same receiver twice.
     */
    override fun onPause() {

        super.onPause()
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver)
        }
        connectivityReceiver = null
    }

    override fun onStop() {
        super.onStop()
        // The session is checked at stop time. If one is open, the listener stays added, and the
        // next onResume adds the same object again.
        if (castContext != null && castContext!!.sessionManager?.currentCastSession == null) {
            castContext!!.sessionManager?.removeSessionManagerListener(sessionManagerListener)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}

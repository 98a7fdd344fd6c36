/*
 * Hosts a cocos2d game in a full-screen OpenGL view and wires in-app billing and interstitial ads
 * around it. onCreate reads the saved ad-removal flag, starts billing setup (which, on success,
 * queries the inventory for seven SKUs), attaches the director to the GL view, initializes the
 * shared singletons and runs the main menu scene. A purchase goes from actuallyBuyProduct to
 * mPurchaseFinishedListener, then consumeAsync, then mConsumeFinishedListener, and finally the
 * static update, which adds coins to the "coins" value or writes the "isAdRemoved" preference.
 * showAd tries AppLovin, then StartApp, then MdotM, then Chartboost, moving to the next network
 * only when the previous one reports a failure.
 */
package com.evsara.vegasslotfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;
import com.mdotm.android.view.MdotMInterstitial;
import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.social.Startapp.StartAppBridge;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.Global;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;
import com.evsara.vegasslotfree.util.IabHelper;
import com.evsara.vegasslotfree.util.IabResult;
import com.evsara.vegasslotfree.util.Inventory;
import com.evsara.vegasslotfree.util.Purchase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class VegasSlotsActivity extends Activity 
{
	/**
	 * Tag for billing and lifecycle logs; the ad fallback chain logs under ADS_TAG instead.
	 */
	private static String TAG = "Vegas Slots Activity";
	public static final String ADS_TAG = "AdNetwork";
	
	/**
	 * The view the director renders into; it becomes the whole content view in onCreate.
	 */
	private CCGLSurfaceView mGLSurfaceView;
	/**
	 * Created in initSocial; its handleMessage only defers to Handler, so messages sent to it
	 * cause no action here.
	 */
	public VegaSlotHandlerIAP handlerIAP;
    Context context;
    
    // members for purchases
	IabHelper mHelper;
	public CoinsView buyCoinLayer;
	/**
	 * Holds the inventory from the last successful query; only mGotInventoryListener assigns it.
	 */
	private Inventory inventoryActivity;
	
	/**
	 * Only onCreate assigns this, from the "isAdRemoved" preference. Later preference writes by
	 * the billing callbacks reach this field at the next onCreate.
	 */
	public boolean isAdsRemoved = false;
	/**
	 * Set true in onCreate and cleared in the first onResume, so the launch interstitial is
	 * attempted at most once per activity creation.
	 */
	private boolean justLaunched = false;
	
	/**
	 * Chartboost credentials, handed to the bridge in initSocial before install() is called.
	 */
	String appId = "YOUR_CHARTBOOST_APP_ID";
    String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
    
	// applovin
	String appKey = "YOUR_APPLOVIN_SDK_KEY";

    // startapp
    String startAppDeveloperId = "YOUR_STARTAPP_DEVELOPER_ID";
    String startAppAppId       = "YOUR_STARTAPP_APP_ID";

	// mdotm
	String mDotmAppKey = "YOUR_MDOTM_APP_KEY";
	

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
 
		super.onCreate(savedInstanceState);
		
		// The default of false means a fresh install, with no stored flag, shows ads.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		isAdsRemoved = prefs.getBoolean("isAdRemoved", false);  //false is the default value
		
		// The SDK is initialized here; showAd later calls AppLovinSdk.getInstance, and it first
		// runs from onResume, after onCreate.
		AppLovinSdk.initializeSdk( this );
		StartAppBridge.initStartappBridge(this);
		
		justLaunched = true;
		
		this.context = this;
 
        // mHelper is for connection to Google Market
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        // The helper drives every billing call below and is passed the activity for the purchase
        // UI; setup is asynchronous, and the inventory query waits for its callback.
        mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.startSetup(new
		   IabHelper.OnIabSetupFinishedListener() {
			        public void onIabSetupFinished(IabResult result) 
			        {
			           if (!result.isSuccess()) 
			           {
			               Log.d(TAG, "Problem setting up In-app Billing: " + result);
			           }
			           else
			           {
			        	   Log.d(TAG, "Hooray, IAB is fully set up! " + result);		
			        	   
			        	   // Each SKU that the listeners and update() handle is listed here.
			        	   // Passing true asks the helper to also fetch SKU details for them.
			        	   List<String> additionalSkuList = new ArrayList<String>();
			        	    additionalSkuList.add("com.valrerix.slots35.removeads");
				    	    additionalSkuList.add("com.valrerix.slots35.coin1000");
				    	    additionalSkuList.add("com.valrerix.slots35.coin3200");
				    	    additionalSkuList.add("com.valrerix.slots35.coin8000");
				    	    additionalSkuList.add("com.valrerix.slots35.coin20k");
				    	    additionalSkuList.add("com.valrerix.slots35.coin80k");
				    	    additionalSkuList.add("com.valrerix.slots35.coin200k");
			        	        	      
				    	    try 
				    	    {
				    	    	// The result arrives in mGotInventoryListener. An
				    	    	// IllegalStateException here is only logged, so the inventory is
				    	    	// not read at this launch.
				    	    	mHelper.queryInventoryAsync(true, additionalSkuList, mGotInventoryListener);			        	   
				    	    }
				    	    catch(IllegalStateException e)
				    	    {
				    	    	Log.d(TAG,"illeagal state exception on query inventory");
				    	    }
			           }
			        }
		  });
		  
		  mHelper.enableDebugLogging(true);

		// attach the OpenGL view to a window
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The title feature and window flags are set before setContentView further down; the title
		// request in particular must come before any content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
		//To keep the phone's screen from turning off
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  
	    

		mGLSurfaceView = new CCGLSurfaceView(this);
		CCDirector director = CCDirector.sharedDirector();
		// The director must own the GL view before it is set as content and before a scene is run.
		director.attachInView(mGLSurfaceView);

		director.setDeviceOrientation(1);

		setContentView(mGLSurfaceView);

		CGSize size = CCDirector.sharedDirector().winSize();

		// Logged before setScreenSize(960,640), so it shows the size the director reports at this
		// point.
		Log.i("size =", String.format("width = %f, height = %f", size.width, size.height));

		director.setScreenSize(960,640);

		// 1/60f is about 0.0167 seconds per frame, so the animation loop targets 60 frames per
		// second.
		CCDirector.sharedDirector().setAnimationInterval(1/60f);

		CCDirector.sharedDirector().setDisplayFPS(false);
		    

		// These singletons are set up before MainMenuLayer is built; update() later reads and
		// writes "coins" through SharedPref.
		Macros.INIT_SIZE_SCALE();
		SharedPref.initialize();	
	    SoundManager.sharedSoundManager().initialize();
	    
	    // init Social here
	    initSocial();

		CCScene scene = CCScene.node();
		scene.addChild(new MainMenuLayer());
		// Starts the director's loop with the main menu as the first scene.
		CCDirector.sharedDirector().runWithScene(scene);
	}
	
	
	/**
	 * Each network is tried only from the failure callback of the one before it, so at most one
	 * interstitial is shown per call. If all four fail, nothing is shown.
	 */
	public void showAd() 
	{
		AppLovinSdk sdk = AppLovinSdk.getInstance( this );
		AppLovinAdService adService = sdk.getAdService();
		
		// Asynchronous: exactly one of the two listener methods decides whether the chain goes on.
		adService.loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
		{
			@Override
			public void adReceived(AppLovinAd arg0) {

				Log.d(ADS_TAG, "AppLovin adReceived");
				// Shows the ad as soon as it is received; nothing further in the chain runs.
				AppLovinInterstitialAd.show(VegasSlotsActivity.this);
			}

			@Override
			public void failedToReceiveAd(int arg0) {

				Log.d(ADS_TAG, "AppLovin failedToReceiveAd");
				// On StartApp success only a log line is written; the MdotM attempt runs only from
				// onFailedToReceiveAd.
				StartAppBridge.showInterstitial(new AdEventListener() {
					@Override
					public void onReceiveAd(Ad arg0) {
						Log.d(ADS_TAG, "StartApp onReceiveAd");
					}

					@Override
					public void onFailedToReceiveAd(Ad arg0) {
						Log.d(ADS_TAG, "StartApp onFailedToReceiveAd");
						
						// The MdotM interstitial is built inside a Runnable posted with
						// runOnUiThread, so view creation happens on the main thread whichever
						// thread delivered the StartApp failure.
						Runnable r = new Runnable()
						{
							@Override
							public void run()
							{
								{
									MdotMAdRequest mdotMRequest = new MdotMAdRequest();
									// Request settings are passed as strings; caching is enabled
									// so the loaded ad can be shown right from
									// onReceiveInterstitialAd.
									mdotMRequest.setVidSupport("0");
									mdotMRequest.setAppKey(mDotmAppKey);
									mdotMRequest.setTestMode("0");
									mdotMRequest.setEnableCaching(true);
									MdotMInterstitial interstitial = new MdotMInterstitial(VegasSlotsActivity.this);
									interstitial.setStyle(1);
									interstitial.loadInterstitial(new MdotMAdEventListener() {
										@Override
										public void willShowInterstitial() {
										}

										@Override
										public void onReceiveInterstitialAd() {							
											Log.d(ADS_TAG, "MdotM onReceiveInterstitialAd");
											// Shown straight from the load callback; the other
											// listener methods are left empty, so dismissal and
											// clicks cause no action.
											interstitial.showInterstitial(VegasSlotsActivity.this);
										}

										@Override
										public void onReceiveBannerAd() {
										}

										@Override
										public void onLeaveApplicationFromInterstitial() {
										}

										@Override
										public void onLeaveApplicationFromBanner() {
										}

										@Override
										public void onInterstitialDismiss() {
											
										}

										@Override
										public void onInterstitialAdClick() {
										}

										@Override
										public void onFailedToReceiveInterstitialAd() {
											Log.d(ADS_TAG, "MdotM onFailedToReceiveInterstitialAd");
											// try last ditch effort, chartboost interstitial
											VegasSlotsActivity.this.runOnUiThread(new Runnable() {				
												public void run() {
									
													// Final fallback. It draws on the interstitial that
													// onStart asks the bridge to cache, and it is posted
													// back to the UI thread.
													ChartboostXBridge.showInterstitial();
												}
											});
										}

										@Override
										public void onFailedToReceiveBannerAd() {
										}

										@Override
										public void onDismissScreen() {
										}

										@Override
										public void onBannerAdClick() {
										}

										@Override
										public void didShowInterstitial() {
										}
									}, mdotMRequest);

								}
								
							}
							
						};
						VegasSlotsActivity.this.runOnUiThread(r);
						
					}
				});
				
			}
			
		});

	}
		
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Results that arrive before the helper exists fall through without reaching super.
		if (mHelper == null) return;
		// Pass on the activity result to the helper for handling
	    if (!mHelper.handleActivityResult(requestCode, resultCode, data)) 
	    {
	    	// not handled, so handle it ourselves (here's where you'd
	        // perform any handling of activity results not related to in-app
	        // billing...
	        super.onActivityResult(requestCode, resultCode, data);
	    }
	}
    
    /**
     * Instances here only pass messages to Handler's default handling.
     */
    public static class VegaSlotHandlerIAP extends Handler
    {
    	@Override
		public void handleMessage(Message msg) {
		    super.handleMessage(msg);
		    return;
		}
    }
    
    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() 
    {
    	// The else-if chain handles at most one owned product per query, with remove-ads checked
    	// first. For example, if coin1000 and coin3200 are both owned, only coin1000 is consumed
    	// in this pass.
    	public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
    	{
	    	if (result.isFailure()) 
	    	{
	    		// handle error
	    		return;
	    	}
	    	else
	    	{	    		    		
	    		inventoryActivity = inventory;
	    		
	    		if (inventory.hasPurchase("com.valrerix.slots35.removeads")) 
	    		{
	    			// we have the product to remove ads, so that's good, set the sku in shared prefs to not show ads
	    			boolean isAdRemoved = inventory.hasPurchase("com.valrerix.slots35.removeads");
	    			
	    			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    			SharedPreferences.Editor editor = prefs.edit();
	    			editor.putBoolean("isAdRemoved", isAdRemoved);
	    			// commit writes the flag synchronously before the callback returns; the
	    			// isAdsRemoved field keeps its launch value.
	    			editor.commit();
	    		}
	    		
	    		// on coin products
	    		else if (inventory.hasPurchase("com.valrerix.slots35.coin1000")) 
	    		{	    			
	    			// Consuming an owned coin purchase leads to mConsumeFinishedListener, which
	    			// credits the coins through update().
	    			Purchase coins1000 = inventory.getPurchase("com.valrerix.slots35.coin1000");
	    			mHelper.consumeAsync(coins1000, mConsumeFinishedListener);
	    		}
	    		else if (inventory.hasPurchase("com.valrerix.slots35.coin3200")) 
	    		{	    			
	    			Purchase coins3200 = inventory.getPurchase("com.valrerix.slots35.coin3200");
	    			mHelper.consumeAsync(coins3200, mConsumeFinishedListener);
	    		}
	    		else if (inventory.hasPurchase("com.valrerix.slots35.coin8000")) 
	    		{	    			
	    			Purchase coins8000 = inventory.getPurchase("com.valrerix.slots35.coin8000");
	    			mHelper.consumeAsync(coins8000, mConsumeFinishedListener);
	    		}
	    		else if (inventory.hasPurchase("com.valrerix.slots35.coin20k")) 
	    		{	    			
	    			Purchase coins20000 = inventory.getPurchase("com.valrerix.slots35.coin20k");
	    			mHelper.consumeAsync(coins20000, mConsumeFinishedListener);
	    		}
	    		else if (inventory.hasPurchase("com.valrerix.slots35.coin80k")) 
	    		{	    			
	    			Purchase coins80000 = inventory.getPurchase("com.valrerix.slots35.coin80k");
	    			mHelper.consumeAsync(coins80000, mConsumeFinishedListener);
	    		}
	    		else if (inventory.hasPurchase("com.valrerix.slots35.coin200k")) 
	    		{	    			
	    			Purchase coins200000 = inventory.getPurchase("com.valrerix.slots35.coin200k");
	    			mHelper.consumeAsync(coins200000, mConsumeFinishedListener);
	    		}
	    	}

	    }	    	 
    };
    
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() 
    {
	    // Called by the helper after launchPurchaseFlow's result comes back through
	    // onActivityResult. On failure the user sees a toast and nothing is consumed.
	    public void onIabPurchaseFinished(IabResult result, Purchase purchase)
	    {
	    	try
	    	{
		        Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
				if (result.isFailure()) 
				{
				    Log.d(TAG, "Error purchasing: " + result);
				    Toast.makeText(getApplicationContext(), "Error purchasing" + result, Toast.LENGTH_LONG).show();
		            return;
				}
		        else
		        {	
	                // Every successful purchase, remove-ads included, is consumed. Coins are
	                // credited only in the consume callback, not here.
	                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		        }
	        }
	    	catch (Exception e)
			{
	    		// Any exception thrown while handling the result is shown to the user as a dialog
	    		// holding the full stack trace.
	    		AlertDialog alert = new AlertDialog.Builder(context).create();	 				   	  
	    		StringWriter errors = new StringWriter();
	    		e.printStackTrace(new PrintWriter(errors));	    				   	  
	    		alert.setMessage(errors.toString());
	    		alert.show();	
			}
	    }
	};
		
	// Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
	{
        // Provisioning happens only when consumption succeeds; on failure the purchase is only
        // logged.
        public void onConsumeFinished(Purchase purchase, IabResult result) 
        {
        	Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isSuccess()) 
            {                	
            	// SKUs are matched with exact equals here, while update() compares ignoring case;
            	// an unmatched SKU gets no toast and no update.
            	if (purchase.getSku().equals("com.valrerix.slots35.coin1000"))
            	{	
	            	// update() adds this SKU's coin amount to the stored total; the toast text
	            	// repeats that amount.
	            	update(context, purchase.getSku());
	            	Toast.makeText(getApplicationContext(), "1000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
            	}
            	else if (purchase.getSku().equals("com.valrerix.slots35.coin3200"))
            	{	    			
            		update(context, purchase.getSku());
	            	Toast.makeText(getApplicationContext(), "3200 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
            	}
            	else if (purchase.getSku().equals("com.valrerix.slots35.coin8000"))
            	{	    			
            		update(context, purchase.getSku());
	            	Toast.makeText(getApplicationContext(), "8000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
            	}
            	else if (purchase.getSku().equals("com.valrerix.slots35.coin20k"))
            	{	    			
            		update(context, purchase.getSku());
	            	Toast.makeText(getApplicationContext(), "20000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
            	}
            	else if (purchase.getSku().equals("com.valrerix.slots35.coin80k"))
            	{	    			
            		update(context, purchase.getSku());
	            	Toast.makeText(getApplicationContext(), "80000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
            	}
            	else if (purchase.getSku().equals("com.valrerix.slots35.coin200k"))
            	{	    			
            		update(context, purchase.getSku());
	            	Toast.makeText(getApplicationContext(), "200000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
            	}
            	else if (purchase.getSku().equals("com.valrerix.slots35.removeads"))
            	{	    			
            		Toast.makeText(getApplicationContext(), "Congratulations! Ads have been removed", Toast.LENGTH_LONG).show();            	
	    			// For remove-ads, update() writes "isAdRemoved" and adds zero coins; the toast
	    			// is shown before that write.
	    			update(context, "com.valrerix.slots35.removeads");
            	}
                 Log.d(TAG, "Consumption successful. Provisioning.");
            }
            else 
            {
            	Log.d(TAG, "Error while consuming: " + result);
            }
            Log.d(TAG, "End consumption flow.");
       }
    };
    
    /**
     * Request code 10001 comes back through onActivityResult, where handleActivityResult routes it
     * to mPurchaseFinishedListener. The developer payload is an empty string.
     */
    public void actuallyBuyProduct(final String SKU)
    {
    	Log.d(TAG, "actuallyBuyProduct and SKU" + SKU);
    	
    	// buy the product
	    if (mHelper != null) 
	    {
	    	try 
	    	{
	    		mHelper.launchPurchaseFlow(this, SKU, 10001,  mPurchaseFinishedListener, "");     
	    	}
	    	catch (IllegalStateException e)
	    	{
	    		// An IllegalStateException from the helper becomes a short retry toast; the
	    		// purchase is not queued.
	    		Toast.makeText(VegasSlotsActivity.this, "Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
	    	}
	    }
    }
    
    /**
     * Static so both the consume callback and other code can credit a SKU. It maps the SKU to a
     * coin count, sets the matching Global flag, and then always rewrites "coins". Example: a
     * total of 500 with coin3200 gives 3700. For remove-ads or an unknown SKU nCoin stays 0, so
     * the total is written back unchanged.
     */
    public static void update(Context context, String SKU)
	{
    	int nCoin = 0;
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
    	
		// First Check Purchase State
    	if("com.valrerix.slots35.coin1000".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_1000 = true;
			nCoin = 1000;
			settings.edit().putBoolean("com.valrerix.slots35.coin1000", false);
		}
		else if("com.valrerix.slots35.coin3200".equalsIgnoreCase(SKU))
		{		
			Global.isPurchasedCOIN_3200 = true;
			nCoin = 3200;
			settings.edit().putBoolean("com.valrerix.slots35.coin3200", false);
		}
		else if("com.valrerix.slots35.coin8000".equalsIgnoreCase(SKU))
		{			
				Global.isPurchasedCOIN_8000 = true;
				nCoin = 8000;
				settings.edit().putBoolean("com.valrerix.slots35.coin8000", false);
		}
		else if("com.valrerix.slots35.coin20k".equalsIgnoreCase(SKU))
		{		
				Global.isPurchasedCOIN_20000 = true;
				nCoin = 20000;
				settings.edit().putBoolean("com.valrerix.slots35.coin20k", false);
		}
		else if("com.valrerix.slots35.coin80k".equalsIgnoreCase(SKU))
		{			
				Global.isPurchasedCOIN_80000 = true;
				nCoin = 80000;
				settings.edit().putBoolean("com.valrerix.slots35.coin80k", false);
		}
		else if("com.valrerix.slots35.coin200k".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_200000 = true;
			nCoin = 200000;
			settings.edit().putBoolean("com.valrerix.slots35.coin200k", false);
		}
		else if("com.valrerix.slots35.removeads".equalsIgnoreCase(SKU))
		{
			// The remove-ads branch commits "isAdRemoved" = true, the same key onCreate reads.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isAdRemoved", true);
			editor.commit();	
		}
    	
    	// A read-add-write on "coins"; the value defaults to 0 when nothing is stored yet.
    	int currentCoin = SharedPref.getIntValue("coins", 0);
		currentCoin += nCoin;
		SharedPref.putValue("coins", currentCoin );
    	
	}	
    
    /**
     * Called once from onCreate. The app id and signature must be set on the bridge before
     * install().
     */
    public void initSocial()
    {	        
    	// boot chartboost
    	ChartboostXBridge.initChartboostXBridge(this);
        ChartboostXBridge.setAppId(appId);
        ChartboostXBridge.setAppSignature(appSignature);
        ChartboostXBridge.install();
    	
        handlerIAP = new VegaSlotHandlerIAP();
    }
    
    @Override
  	public void onStart() {
  		super.onStart();
  		// Caching the interstitial and more-apps here on every start gives showAd's last fallback
  		// something to display.
  		ChartboostXBridge.onStart();		
  		ChartboostXBridge.cacheMoreApps();
  		ChartboostXBridge.cacheInterstitial();
  	}

	@Override
	public void onPause() 
	{
		super.onPause();
		
		// Only the music is paused, while the director and the StartApp bridge are paused next.
		SoundManager.sharedSoundManager().pauseMusic();
		
		// don't pause all sound effects (sounds could be playing while another CCLayer is in focus) just main music instead
		CCDirector.sharedDirector().onPause();
		// Paired with StartAppBridge.onResume in onResume.
		StartAppBridge.onPause();
	}
	
	@Override
	public void onStop() 
	{
		super.onStop();
		ChartboostXBridge.onStop();	
	}



	@Override
	public void onResume() 
	{
		super.onResume();
		
		// Sound is resumed through SoundEngine directly, while onPause paused the music through
		// SoundManager.
		SoundEngine.sharedEngine().resumeSound();
		
		CCDirector.sharedDirector().onResume();
		// The bridge is re-initialized with this activity on every resume, not only in onCreate.
		ChartboostXBridge.initChartboostXBridge(this);
		StartAppBridge.onResume();

		// show an interstitial only on the first resume after launch
		if (justLaunched) {
			// justLaunched is cleared whether or not an ad was requested, so buying remove-ads
			// later in the session never triggers this path.
			if (!isAdsRemoved) showAd();
			justLaunched = false;
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Music stops before the Chartboost and AmazonAd teardown calls.
		SoundManager.sharedSoundManager().stopMusic();
		ChartboostXBridge.onDestroy();
		AmazonAd.destroy();
	}
		
	@Override
	public void onBackPressed()
    {  
        // If an interstitial is on screen, close it. 
        // Otherwise continue as normal.
    	if (!Chartboost.onBackPressed()) {
    		// The system back action runs only when Chartboost reports that it did not consume the
    		// press.
    		super.onBackPressed();
    	}
    } 

	public static void requestFacebookLogin()
	{	
	}
	   
    public void moreGames()
    {
    	// Delegates the more-apps screen to the StartApp bridge.
    	StartAppBridge.showMoreApps();    	
    }   
}

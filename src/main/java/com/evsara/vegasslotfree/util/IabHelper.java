/*
 * Wraps the billing service in operations that each report through a listener before returning:
 * setup, the inventory query, the purchase flow (finished by handleActivityResult) and consume.
 * Setup must succeed first, or checkReady throws IllegalStateException. One purchase flow at a
 * time is tracked in mPurchaseFlowOpen, mRequestCode and mPurchaseListener, and while it is open
 * only consuming is allowed. Every purchase a listener receives has passed verifyPurchase against
 * the constructor's key.
 */
package com.evsara.vegasslotfree.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * In-app billing helper (billing API v3). The store answers on the calling thread, so each
 * listener is called before the method that started the operation returns.
 */
public class IabHelper
{
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_USER_CANCELLED = -1005;

	static final int API_VERSION = 3;
	static final String ITEM_TYPE_INAPP = "inapp";

	boolean mDebugLog = false;
	String mDebugTag = "IabHelper";

	Context mContext;
	String mSignatureBase64;
	InAppBillingService mService;
	boolean mSetupDone = false;

	// The open purchase flow, if any: its request code and listener.
	boolean mPurchaseFlowOpen = false;
	int mRequestCode;
	OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener
	{
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener
	{
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener
	{
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener
	{
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context ctx, String base64PublicKey)
	{
		mContext = ctx.getApplicationContext();
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable)
	{
		mDebugLog = enable;
	}

	public void startSetup(OnIabSetupFinishedListener listener)
	{
		logDebug("Starting in-app billing setup.");
		// bind returns the service object directly, so the support check can follow at once and
		// setup finishes on the calling thread.
		mService = InAppBillingService.bind(mContext);
		int response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
		// Only response 0 marks setup as done. On any other code the listener still runs, but
		// every later operation throws from checkReady.
		mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
		listener.onIabSetupFinished(new IabResult(response, mSetupDone ? "Setup successful." : "Error checking for billing v3 support."));
	}

	// Only owned items are listed: nothing here reads SKU details, so querySkuDetails and moreSkus change nothing.
	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener)
	{
		checkReady("queryInventory", false);
		// The store answers with two parallel lists: signature i belongs to purchase data i.
		Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
		ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
		ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
		Inventory inv = new Inventory();
		IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
		try
		{
			// The loop stops at the first failed check, so the listener gets the failure together
			// with the purchases verified before it. For example, with three owned items where the
			// second fails, inv holds only the first and the result code is -1003.
			for (int i = 0; i < data.size() && result.isSuccess(); i++)
			{
				if (verifyPurchase(data.get(i), signatures.get(i))) inv.addPurchase(new Purchase(data.get(i)));
				else result = new IabResult(IABHELPER_VERIFICATION_FAILED, "Purchase signature verification failed.");
			}
		}
		catch (JSONException e)
		{
			// A malformed entry also ends the scan, keeping the purchases added before it.
			result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
		}
		logDebug("Query inventory finished: " + result);
		listener.onQueryInventoryFinished(result, inv);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData)
	{
		checkReady("launchPurchaseFlow", false);
		logDebug("Constructing buy intent for " + sku);
		Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
		int response = buyIntentBundle.getInt("RESPONSE_CODE");
		// On refusal the listener gets a null purchase and no flow is opened, so another launch is
		// allowed straight away.
		if (response != BILLING_RESPONSE_RESULT_OK)
		{
			listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
			return;
		}
		// The flow is recorded before the buy screen starts, because its answer arrives later
		// through handleActivityResult, matched on this request code.
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		mPurchaseFlowOpen = true;
		act.startActivityForResult((Intent) buyIntentBundle.getParcelable("BUY_INTENT"), requestCode);
	}

	/**
	 * Hands the store's answer to an open purchase flow to its listener. Returns false for a
	 * result that is not the flow's.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results for another request code, or arriving with no open flow, are left to the caller
		// and change nothing here.
		if (!mPurchaseFlowOpen || requestCode != mRequestCode) return false;
		// Closed before the listener runs, so the listener may start a new query or purchase
		// without checkReady refusing it.
		mPurchaseFlowOpen = false;

		IabResult result;
		Purchase purchase = null;
		// A missing RESPONSE_CODE extra counts as success.
		int response = data == null ? 0 : data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
		// Checks go in order: no data, user cancel, store error, then signature. For example, a
		// cancel carrying an empty Intent gives -1005, although its response reads as 0.
		if (data == null) result = new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result");
		else if (resultCode == Activity.RESULT_CANCELED) result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
		else if (response != BILLING_RESPONSE_RESULT_OK) result = new IabResult(response, "Problem purchasing item.");
		else
		{
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
			try
			{
				if (verifyPurchase(purchaseData, signature))
				{
					purchase = new Purchase(purchaseData);
					result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
				}
				else result = new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed.");
			}
			catch (JSONException e)
			{
				result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
			}
		}
		// The listener runs for every matched result; purchase is non-null only after a passed
		// check.
		mPurchaseListener.onIabPurchaseFinished(result, purchase);
		return true;
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener)
	{
		checkReady("consume", true);
		int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
		// The store's code is passed on unchanged; a nonzero code reports a failed consume.
		listener.onConsumeFinished(purchase, new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
				? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku()));
	}

	void checkReady(String operation, boolean duringPurchaseFlow)
	{
		if (!mSetupDone || (mPurchaseFlowOpen && !duringPurchaseFlow))
			throw new IllegalStateException("Can't " + operation + ": IAB helper is not set up or a purchase flow is open.");
	}

	// The v3 check: the purchase data must carry an SHA1withRSA signature by the app's public key.
	boolean verifyPurchase(String signedData, String signature)
	{
		// The key is decoded and parsed on every call. Any exception, such as bad Base64, a
		// malformed key or a null signature, counts as a failed check instead of propagating.
		try
		{
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT))));
			sig.update(signedData.getBytes());
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		}
		catch (Exception e)
		{
			logDebug("Signature verification failed: " + e);
			return false;
		}
	}

	void logDebug(String msg)
	{
		if (mDebugLog) Log.d(mDebugTag, msg);
	}
}

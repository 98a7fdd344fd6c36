/*
 * Reads the SKU and token from purchase JSON once and keeps the raw text for toString. A missing
 * productId or purchaseToken gives an empty string, not an exception; only text that is not a JSON
 * object throws.
 */
package com.evsara.vegasslotfree.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase, read from the purchase data (JSON) that the store signs; IabHelper has
 * checked the signature before it makes one.
 */
public class Purchase
{
	String mSku;
	String mToken;
	String mOriginalJson;

	public Purchase(String jsonPurchaseInfo) throws JSONException
	{
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		mSku = o.optString("productId");
		mToken = o.optString("purchaseToken");
		mOriginalJson = jsonPurchaseInfo;
	}

	public String getSku()
	{
		return mSku;
	}

	public String getToken()
	{
		return mToken;
	}

	@Override
	public String toString()
	{
		return "Purchase: " + mOriginalJson;
	}
}

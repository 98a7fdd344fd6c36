// Stand-in for the Play Store's in-app billing service (v3): no store here, so it answers unpaid and cannot sign.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class InAppBillingService
{
	private static final InAppBillingService store = new InAppBillingService();

	// purchase token -> purchase data of each item the store owns
	private final Map<String, String> owned = new LinkedHashMap<String, String>();

	public static InAppBillingService bind(Context context)
	{
		return store;
	}

	/** Only a test's own call makes the store own a SKU. Returns the purchase data. */
	public String own(String packageName, String sku) throws JSONException
	{
		String token = UUID.randomUUID().toString();
		String data = new JSONObject().put("packageName", packageName).put("productId", sku).put("purchaseToken", token).toString();
		owned.put(token, data);
		return data;
	}

	public int isBillingSupported(int apiVersion, String packageName, String type)
	{
		return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
	}

	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
	{
		Bundle answer = new Bundle();
		// The Play Store's getPurchases bundle also carries RESPONSE_CODE and the SKU list; this
		// one holds only the data and signature lists.
		answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(owned.values()));
		// unsigned: the store cannot sign
		answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>(Collections.nCopies(owned.size(), "")));
		return answer;
	}

	// The purchase screen named here does not exist, so its answer comes back as a cancelled result.
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
	{
		// The Play Store puts a PendingIntent under BUY_INTENT; this stub puts a plain Intent.
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", 0);
		answer.putParcelable("BUY_INTENT", new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
				.putExtra("packageName", packageName).putExtra("sku", sku).putExtra("developerPayload", developerPayload));
		return answer;
	}

	public int consumePurchase(int apiVersion, String packageName, String purchaseToken)
	{
		return owned.remove(purchaseToken) != null ? 0 : 8;
	}
}

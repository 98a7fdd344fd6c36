/*
 * Keys purchases by SKU, so adding a second purchase of the same SKU replaces the first;
 * getPurchase gives null for an SKU not held.
 */
package com.evsara.vegasslotfree.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the user owns, by SKU, as the store listed them.
 */
public class Inventory
{
	Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku)
	{
		return mPurchaseMap.containsKey(sku);
	}

	public Purchase getPurchase(String sku)
	{
		return mPurchaseMap.get(sku);
	}

	public void addPurchase(Purchase p)
	{
		mPurchaseMap.put(p.getSku(), p);
	}
}

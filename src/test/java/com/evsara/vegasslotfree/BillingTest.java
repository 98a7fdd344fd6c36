/*
 * Drives purchases through a started activity and checks the outcomes in toasts and in the stored
 * "coins" count. store is the same shared instance the activity's helper binds to, because bind
 * ignores its context. So store.own makes an item appear in the activity's inventory query and
 * yields purchase data the store can consume.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.android.vending.billing.InAppBillingService;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.util.IabResult;
import com.evsara.vegasslotfree.util.Inventory;
import com.evsara.vegasslotfree.util.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The placeholder key verifies no signature, so crediting is tested behind that check, through the activity's listeners.
@RunWith(RobolectricTestRunner.class)
public class BillingTest
{
	private static final String PACKAGE = "com.valrerix.slots35";
	private static final String COIN1000 = "com.valrerix.slots35.coin1000";

	private final InAppBillingService store = InAppBillingService.bind(null);

	private VegasSlotsActivity start()
	{
		return Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
	}

	@Test
	public void aBuyThatIsCancelledOrUnsignedFailsAndASecondBuyMustWait() throws Exception
	{
		VegasSlotsActivity activity = start();
		activity.actuallyBuyProduct(COIN1000);
		Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
		// A second launch while the flow is still open is expected to give a retry toast.
		activity.actuallyBuyProduct(COIN1000);
		assertEquals("Please retry in a few seconds.", ShadowToast.getTextOfLatestToast());

		// A non-null empty Intent takes the cancel branch rather than the null-data branch. This
		// gives -1005 and closes the flow, so the next buy can launch.
		shadowOf(activity).receiveResult(buy, Activity.RESULT_CANCELED, new Intent());
		assertTrue(ShadowToast.getTextOfLatestToast().matches("Error purchasing.*User canceled.*"));

		activity.actuallyBuyProduct(COIN1000);
		buy = shadowOf(activity).getNextStartedActivityForResult().intent;
		// This is store-owned data whose signature the app key rejects, so verification fails and
		// nothing is credited.
		Intent answer = new Intent().putExtra("INAPP_PURCHASE_DATA", store.own(PACKAGE, COIN1000)).putExtra("INAPP_DATA_SIGNATURE", "");
		shadowOf(activity).receiveResult(buy, Activity.RESULT_OK, answer);
		assertTrue(ShadowToast.getTextOfLatestToast().matches("Error purchasing.*verification failed.*"));
		assertEquals(0, SharedPref.getIntValue("coins", 0));
	}

	@Test
	public void aPackOwnedAtStartFailsVerificationAndIsNotCredited() throws Exception
	{
		// Owned before start, so the first inventory query lists it with no valid signature and
		// stops at the verification failure.
		Purchase owned = new Purchase(store.own(PACKAGE, COIN1000));
		start();
		// A zero from the consume below shows the activity left the token in the store; that call
		// then removes it.
		assertEquals(0, SharedPref.getIntValue("coins", 0));
		// still owned, so not consumed
		assertEquals(0, store.consumePurchase(3, PACKAGE, owned.getToken()));
	}

	@Test
	public void anOwnedPackInTheInventoryIsConsumedAndCredited() throws Exception
	{
		VegasSlotsActivity activity = start();
		Inventory inventory = new Inventory();
		// Its token is not one the store holds, so consuming it gets 8 and the test expects no
		// credit.
		inventory.addPurchase(new Purchase("{\"productId\":\"" + COIN1000 + "\",\"purchaseToken\":\"not the store's\"}"));
		activity.mGotInventoryListener.onQueryInventoryFinished(new IabResult(0, "owned"), inventory);
		assertEquals(0, SharedPref.getIntValue("coins", 0));

		// The same SKU replaces the earlier entry in the inventory. This token is the store's, so
		// the consume succeeds and 1000 coins are added.
		inventory.addPurchase(new Purchase(store.own(PACKAGE, COIN1000)));
		activity.mGotInventoryListener.onQueryInventoryFinished(new IabResult(0, "owned"), inventory);
		assertEquals(1000, SharedPref.getIntValue("coins", 0));
		assertEquals("1000 Coins Bought Successfully!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removeAdsIsStoredWhenOwnedOrBought() throws Exception
	{
		VegasSlotsActivity activity = start();
		Inventory inventory = new Inventory();
		// It has no purchaseToken, so no consume could succeed; the flag must be stored for owning
		// remove-ads alone.
		inventory.addPurchase(new Purchase("{\"productId\":\"com.valrerix.slots35.removeads\"}"));
		activity.mGotInventoryListener.onQueryInventoryFinished(new IabResult(0, "owned"), inventory);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAdRemoved", false));

		// Cleared so that the next assertion can only pass through the purchase listener.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
		Purchase removeAds = new Purchase(store.own(PACKAGE, "com.valrerix.slots35.removeads"));
		activity.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "bought"), removeAds);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAdRemoved", false));
		assertEquals("Congratulations! Ads have been removed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateAddsAPackToTheStoredCoinsAndNothingForAnUnknownSku()
	{
		VegasSlotsActivity activity = start();
		SharedPref.putValue("coins", 1000);
		// 1000 stored plus the 3200 pack gives 4200; an unknown SKU then adds nothing.
		VegasSlotsActivity.update(activity, "com.valrerix.slots35.coin3200");
		assertEquals(4200, SharedPref.getIntValue("coins", 0));
		VegasSlotsActivity.update(activity, "com.valrerix.slots35.unknown");
		assertEquals(4200, SharedPref.getIntValue("coins", 0));
	}
}

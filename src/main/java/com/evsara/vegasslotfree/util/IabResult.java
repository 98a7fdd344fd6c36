/*
 * Pairs a response code with a message that carries it: new IabResult(-1005, "User canceled.")
 * prints as "IabResult: User canceled. (response: -1005)". Only code 0 counts as success.
 */
package com.evsara.vegasslotfree.util;

/**
 * The outcome of an in-app billing operation: the store's response code (0 for success, or one
 * of IabHelper's own negative codes) and a message.
 */
public class IabResult
{
	int mResponse;
	String mMessage;

	public IabResult(int response, String message)
	{
		mResponse = response;
		mMessage = message + " (response: " + response + ")";
	}

	public boolean isSuccess()
	{
		return mResponse == 0;
	}

	public boolean isFailure()
	{
		return !isSuccess();
	}

	@Override
	public String toString()
	{
		return "IabResult: " + mMessage;
	}
}

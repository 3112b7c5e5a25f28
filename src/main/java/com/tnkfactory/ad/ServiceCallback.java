package com.tnkfactory.ad;

import android.content.Context;

/**
 * Receives the answer of an ad service query; param holds the answer.
 */
public interface ServiceCallback {
	void a(Context context, Object param);
}

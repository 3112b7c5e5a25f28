package com.tnkfactory.ad;

/**
 * Events of an ad shown or loaded by the ad service.
 */
public interface TnkAdListener {
	void onShow();
	
	void onClose(int type);
	
	void onLoad();
	
	void onFailure(int errno);
}

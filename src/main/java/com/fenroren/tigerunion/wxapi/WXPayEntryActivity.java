/*
 * Receives the WeChat SDK's callbacks for a payment. onCreate and onNewIntent both pass the
 * launching intent to the IWXAPI instance, which then calls onReq or onResp. onResp copies the
 * response's errCode into the static resultCode, where other code can read it after this activity
 * has finished.
 */
package com.fenroren.tigerunion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wuliu.paybao.wuliu.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	/**
	 * Holds 100 until a payment response overwrites it. Because it is static, the value outlives
	 * this activity.
	 */
	public static int resultCode=100;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_empty);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent makes later getIntent calls return this newer intent instead of the one that
		// created the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d("asd", "onPayFinish, errCode = ");
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("asd","支付状态:"+resp.errCode);
		resultCode=resp.errCode;

		if(resultCode==-1){
			Log.e("asd","支付错误--"+resp.errStr);
			
		}

		finish();

	}
}

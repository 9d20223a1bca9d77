/*
 * Receives payment results from the WeChat SDK. Both onCreate and onNewIntent hand the incoming
 * intent to the IWXAPI, which calls back onReq or onResp. onResp copies the error code into the
 * static resultCode, logs the error text when the code is -1, and finishes.
 */
package wuliu.paybao.wuliu.wxapi;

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
	 * Holds 100 until the first onResp overwrites it; being static, it is shared across instances
	 * and outlives the activity.
	 */
	public static int resultCode = 100;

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
		// Makes later getIntent calls return this intent rather than the launch intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        Log.d("asd", "onPayFinish, errCode = ");
	}

	@Override
	public void onResp(BaseResp resp) {

        Log.e("asd", "支付状态:" + resp.errCode);
		resultCode = resp.errCode;
        if(resultCode == -1) {
        	Log.e("asd", "支付错误--"+resp.errStr);
		}
		// Closes the empty screen after every response, whatever the code.
		finish();
	}
}

/*
 * Entry point for this route and for deep links; it decides where to send the user and then
 * finishes itself. It reads either a url query parameter from the intent's data URI or a url
 * string extra. It then picks a target from AppManager's view of the process: when activities are
 * alive and the top one is not SplashActivity, a non-empty url goes straight to SchemeRouter.
 * Otherwise SplashActivity is started and carries the url forward. With no url at all, it only
 * brings up SplashActivity.
 */
package com.evlarix.weilan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlarix.weilan.R;

import unnamed.AppManager;
import unnamed.SchemeRouter;

@Route(path = "/scheme/index")
public class TransparentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tran);
        // A data URI means the launch came through a scheme link; without one, any url comes from
        // an extra.
        Uri data = getIntent().getData();
        if(data != null) {

            // Only the parameter's presence is checked, not its value, so a link with an empty
            // url= still takes this branch and ends in the empty-url cases below.
            if (data.getQueryParameterNames().contains("url")) {
                String url =  data.getQueryParameter("url");

                // An activity count above zero is taken to mean the process is still running with
                // screens open.
                if (AppManager.getInstance().getActivityCount() > 0){//app存活状态，正常状态，规则页面到达
                    if (AppManager.getInstance().getTopActivity() != null &&
                            !(AppManager.getInstance().getTopActivity() instanceof SplashActivity)){

                        if (!TextUtils.isEmpty(url)) {
                            //页面层级对的，直接跳转
                            SchemeRouter.Companion.route(url, "", this);
                        } else {
                            // With no url, a launcher-style intent (MAIN plus LAUNCHER, with
                            // NEW_TASK and RESET_TASK_IF_NEEDED) lets the system bring the app's
                            // existing task to the front.
                            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            launchIntent.setClass(this, SplashActivity.class);
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(launchIntent);
                        }
                    }else {//新启一个页面
                        // The top activity is the splash screen or is null, so the url is handed
                        // to SplashActivity as an extra. Here it is added without the emptiness
                        // check the matching intent branch uses.
                        Intent splashIntent = new Intent(this, SplashActivity.class);
                        splashIntent.putExtra("url",url);
                        startActivity(splashIntent);
                    }
                }else {//进程死亡了
                    // No activities are alive, so the app starts fresh from SplashActivity; the
                    // extra is added only when url is non-empty.
                    Intent splashIntent = new Intent(this, SplashActivity.class);
                    if (!TextUtils.isEmpty(url)){//url有值
                        splashIntent.putExtra("url",url);
                    }
                    startActivity(splashIntent);
                }

            }else {
                //直接进入页面
                if (AppManager.getInstance().getActivityCount() > 0){
                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    launchIntent.setClass(this, SplashActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(launchIntent);
                }else {
                    Intent launchIntent = new Intent(this, SplashActivity.class);
                    startActivity(launchIntent);
                }
            }
        }else {
            Intent intent = getIntent();

            // Follows the same decision tree as the URI branch, but it is keyed on whether the url
            // extra is present.
            if (intent != null && intent.hasExtra("url")){
                String url = intent.getStringExtra("url");

                if (AppManager.getInstance().getActivityCount() > 0){//app存活状态，正常状态，规则页面到达
                    if (AppManager.getInstance().getTopActivity() != null &&
                            !(AppManager.getInstance().getTopActivity() instanceof SplashActivity)){

                        if (!TextUtils.isEmpty(url)) {
                            //页面层级对的，直接跳转
                            SchemeRouter.Companion.route(url, "", this);
                        } else {
                            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            launchIntent.setClass(this, SplashActivity.class);
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(launchIntent);
                        }
                    }else {//新启一个页面
                        Intent splashIntent = new Intent(this, SplashActivity.class);
                        if (!TextUtils.isEmpty(url)){//url有值
                            splashIntent.putExtra("url",url);
                        }
                        startActivity(splashIntent);
                    }
                }else {//进程死亡了
                    Intent splashIntent = new Intent(this, SplashActivity.class);
                    if (!TextUtils.isEmpty(url)){//url有值
                        splashIntent.putExtra("url",url);
                    }
                    startActivity(splashIntent);
                }
            }else {
                // No url source at all: if activities exist, the existing task is resumed
                // launcher-style; otherwise the splash screen is started normally.
                if (AppManager.getInstance().getActivityCount() > 0){//app存活状态，正常启动
                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    launchIntent.setClass(this, SplashActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(launchIntent);
                }else {//新启一个页面
                    Intent splashIntent = new Intent(this, SplashActivity.class);
                    startActivity(splashIntent);
                }
            }
        }
        // Every path reaches this call, so this screen never stays in the back stack after
        // dispatching.
        finish();
    }
}

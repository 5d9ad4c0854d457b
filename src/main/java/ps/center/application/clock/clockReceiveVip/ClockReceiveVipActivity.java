/*
 * Screen where a non-VIP user signs in daily, or makes up a missed day, to claim VIP time. It
 * reads the cached clock-in config and finishes at once if there is none. It then loads the
 * sign-in status from the server, fills the counters and the day list, and stores sign_status as
 * the button's tag. A button press turns that tag into a request kind, shows a tips dialog, and
 * runs the Scenes_20 rule, sending the sign-in request only when that rule succeeds. The reply
 * reloads the status and picks the result dialog through the shared kind field.
 */
package ps.center.application.clock.clockReceiveVip;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.R;
import ps.center.application.databinding.BusinessActivityClockReceiveVipBinding;
import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

public class ClockReceiveVipActivity extends LoadingBaseActivity<BusinessActivityClockReceiveVipBinding> {
    /**
     * Cached config from BusinessConstant. initData finishes the screen when it is null, so the
     * other methods read its nested clock_in_config_id without a check.
     */
    private ClockConfig clockConfig;
    /**
     * Latest status reply, replaced on every status success even when the reply is null. The click
     * handler returns early while it is null.
     */
    private ClockRecvVipStatus clockRecvVipStatus;
    /**
     * Request kind shared by the click handler, createRequest and showDialog: "1" signs in, "2"
     * makes up a day, "0" does nothing, and "11" or "22" are set after a reply. The starting "."
     * matches no case in showDialog.
     */
    private String kind = ".";
    private ClockRecvVipListAdapter clockRecvVipListAdapter;

    @Override
    protected BusinessActivityClockReceiveVipBinding getLayout() {
        return BusinessActivityClockReceiveVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intent) {
        clockConfig = BusinessConstant.getClockConfig();
        clockRecvVipListAdapter = new ClockRecvVipListAdapter(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,  false));
        binding.list.setAdapter(clockRecvVipListAdapter);
        if(clockConfig == null) {
            LogUtils.e("打卡配置 == null");
            finish();
            return;
        }
        getClockData(false);
        updateUI();
        RuleManager.get().executeRule(this, Scenes.Scenes_19, () -> {

        });
    }

    @Override
    protected void setListener() {
        binding.clockBtn.setOnClickListener(view -> {
            // The tag is the sign_status stored by updateClockBtnStatus. "0" maps to kind "1",
            // "-1" maps to kind "2", and anything else, such as "1" for already signed today, maps
            // to "0".
            String tag = (String) binding.clockBtn.getTag();
            if(tag.equals("0")) {
                kind = "1";
            } else if (tag.equals("-1")) {
                kind = "2";
            } else {
                kind = "0";
            }

            // An is_show of "-1" means the reward was already claimed through sign-ins. This check
            // runs before the kind check, so the toast shows whatever the sign status is.
            if(clockRecvVipStatus != null && clockRecvVipStatus.is_show.equals("-1")) {
                ToastUtils.show("您已经通过打卡方式领取过会员啦，如需使用请购买我们的会员~");
                return;
            }
            if(kind.equals("0"))
                return;
            if(clockRecvVipStatus == null)
                return;
            if(kind.equals("2")) {
                // A make-up sign-in first asks how many make-ups remain. A count of "0" shows the
                // no-more dialog, which closes the screen, instead of the tips dialog.
                BusHttp.common().queryBuNumber(clockConfig.clock_in.clocked.func.clock_in_config_id, new Result<ClockRecvVipResponse>() {
                    @Override
                    public void success(ClockRecvVipResponse response) {
                        if(response.num.equals("0")) {
                            ClockNotNumberDialog dialog = new ClockNotNumberDialog(ClockReceiveVipActivity.this);
                            dialog.setCall(o -> {
                                finish();
                            });
                            dialog.show();
                        } else {
                            ClockTipsDialog dialog = new ClockTipsDialog(ClockReceiveVipActivity.this,clockRecvVipStatus.sign_days,  vipTypeToString(clockRecvVipStatus.vip_type), kind, false);
                            dialog.setCall(o -> {
                                // A dialog result of "unlock" closes the screen. Any other result
                                // runs the Scenes_20 rule and sends the request only from its
                                // onSuccess.
                                if(o.toString().equals("unlock")) {
                                    finish();
                                } else {
                                    RuleManager.get().executeRule(ClockReceiveVipActivity.this, Scenes.Scenes_20, new RulePlayListener() {
                                        @Override
                                        public void onSuccess() {
                                            createRequest();
                                        }
                                    });
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void err(int code, String message) {
                        super.err(code, message);
                    }
                });
                return;
            } else {
                // When sign_days is "0", the dialog gets the target days and a true flag instead.
                // For example, sign_days "0" with days "7" passes "7" and true, while sign_days
                // "3" passes "3" and false.
                ClockTipsDialog dialog = new ClockTipsDialog(this,clockRecvVipStatus.sign_days.equals("0") ? clockRecvVipStatus.days :  clockRecvVipStatus.sign_days,  vipTypeToString(clockRecvVipStatus.vip_type), kind, clockRecvVipStatus.sign_days.equals("0"));
                dialog.setCall(o -> {
                    if(o.toString().equals("unlock")) {
                        finish();
                    } else {
                        RuleManager.get().executeRule(ClockReceiveVipActivity.this, Scenes.Scenes_20, new RulePlayListener() {
                            @Override
                            public void onSuccess() {
                                createRequest();
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

        binding.returnBtn.setOnClickListener(view -> {
            finish();
        });
    }

    private void createRequest() {
        // Sends the kind chosen by the click handler. On success the status is reloaded with the
        // result dialog enabled, and kind is then switched to "22" for status "-1" or to "11" for
        // status "1". showDialog reads kind only when that reload returns, so it sees the new
        // value if the reply arrives after this callback ends.
        BusHttp.common().createClockRequest(clockConfig.clock_in.clocked.func.clock_in_config_id, kind , new Result<ClockRecvVipResponse>() {
            @Override
            public void success(ClockRecvVipResponse response) {
                getClockData(true);
                if(response.status.equals("-1")) {
                    kind = "22";
                }  else if(response.status.equals("1")) {
                    kind = "11";
                }
            }

            @Override
            public void err(int code, String message) {
                // A code of 200 still reloads the status, without a result dialog. Any other code
                // only shows a failure toast and logs the error.
                if(code == 200) {
                    getClockData(false);
                }  else {
                    ToastUtils.show("签到失败");
                    LogUtils.e("签到接口请求失败, code=%s, message=%s", code, message);
                }
            }
        });
    }

    /**
     * Cases "11" and "22" close the screen from their dialog. "11" also broadcasts the user
     * change. Any other kind shows nothing.
     */
    private void showDialog(ClockRecvVipStatus obj) {
        switch (kind) {
            // Kinds "1" and "2" are still set when the reply status was neither "-1" nor "1". They
            // show the plain sign-in or make-up success dialog with the new day count.
            case "1":
                new ClockSuccessDialog(ClockReceiveVipActivity.this, obj.sign_days).show();
                break;
            case "2":
                new ClockBuSuccessDialog(ClockReceiveVipActivity.this, obj.sign_days).show();
                break;
            case "11":
                ClockGetSuccessDialog dialog = new ClockGetSuccessDialog(ClockReceiveVipActivity.this, obj.sign_days, vipTypeToString(obj.vip_type));
                dialog.setCall(o -> {
                    finish();
                    DataChangeManager.get().change(PayActivity.CHANGE_USER, "");
                });
                dialog.show();
                break;
            case "22":
                ClockNotNumberDialog dialog2 = new ClockNotNumberDialog(ClockReceiveVipActivity.this);
                dialog2.setCall(o -> {
                    finish();
                });
                dialog2.show();
                break;
        }
    }

    private void getClockData(boolean isSuccessRefresh) {
        // The loading view is dismissed only in the success branch; the error branch finishes the
        // screen instead.
        showLoading();
        BusHttp.common().getClockRecvVipStatus(clockConfig.clock_in.clocked.func.clock_in_config_id, new Result<ClockRecvVipStatus>() {
            @Override
            public void success(ClockRecvVipStatus clockRecvVipStatus) {
                // The field is updated before the null and empty checks, so an empty reply still
                // replaces the old status while the views stay as they were.
                ClockReceiveVipActivity.this.clockRecvVipStatus = clockRecvVipStatus;
                dismissLoading();
                if(clockRecvVipStatus == null)
                    return;
                if(clockRecvVipStatus.list == null)
                    return;
                if(clockRecvVipStatus.list.size()  == 0)
                    return;
                //更新页面
                binding.totalDay.setText(clockRecvVipStatus.sign_days);
                binding.targetDay.setText(String.format("%s天", clockRecvVipStatus.days));
                binding.vipType.setText(vipTypeToString(clockRecvVipStatus.vip_type));
                updateClockBtnStatus(clockRecvVipStatus);

                // Marks the index whose date equals the reply's date as today. If several match,
                // the last one wins, and if none match the adapter is not told.
                for (int i = 0; i < clockRecvVipStatus.list.size(); i++) {
                    if(clockRecvVipStatus.date.equals(clockRecvVipStatus.list.get(i).date)) {
                        clockRecvVipListAdapter.setTodayNumber(i);
                    }
                }

                clockRecvVipListAdapter.setListData(clockRecvVipStatus.list);
                clockRecvVipListAdapter.notifyDataSetChanged();

                // Only reloads started by a successful sign-in request pass true, so opening or
                // reloading the screen never shows a result dialog.
                if(isSuccessRefresh)
                    showDialog(clockRecvVipStatus);
            }

            public void updateClockBtnStatus(ClockRecvVipStatus obj) {
                // The tag drives the click handler's choice of kind. It is written before the
                // early return for the claimed state, so the tag is set even then.
                binding.clockBtn.setTag(obj.sign_status);
                if(obj.is_show.equals("-1")) {
                    binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_4);
                    return;
                }
                // A sign_status other than these three leaves the current background in place.
                switch (obj.sign_status) {
                    case "0": //可以签到
                        binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_1);
                        break;
                    case "-1":// 可以补签
                        binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_2);
                        break;
                    case "1": //已经签到
                        binding.clockBtn.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_3);
                        break;
                }
            }

            @Override
            public void err(int code, String message) {
                ToastUtils.show("打卡数据获取异常");
                LogUtils.e("code=%s, message=%s",code, message);
                finish();
            }
        });
    }

    private void updateUI() {
        binding.topImage.post(() -> {
            // Posted so the size is applied after layout. The header spans the screen width at a
            // height ratio of 1.293, and the clock panel sits at 55% of that height: a 1080-pixel
            // width gives a height of 1396 and a top margin of 767.
            ViewGroup.LayoutParams params = binding.topImage.getLayoutParams();
            params.width = Super.getWidth();
            params.height = (int) (params.width * 1.293f);
            binding.topImage.setLayoutParams(params);
            RelativeLayout.LayoutParams clockParams = (RelativeLayout.LayoutParams) binding.clockLayout.getLayoutParams();
            //根据图片大小宽高比定位
            clockParams.topMargin = (int) (params.height * 0.55f);
            binding.clockLayout.setLayoutParams(clockParams);
        });
        // The image is loaded with submit() and no target view, so this listener is what displays
        // it. A failed load leaves the view empty.
        Glide.with(Super.getContext()).asBitmap().listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                binding.image.post(() -> {
                    ViewGroup.LayoutParams params = binding.image.getLayoutParams();
                    params.width = Super.getWidth();
                    // Width times 0.91, truncated: 1080 pixels gives 982.
                    params.height = (int) (params.width * 0.91);
                    binding.image.setLayoutParams(params);
                    binding.image.setImageBitmap(resource);
                });
                return false;
            }
        }).load(clockConfig.clock_in.clocked.func.clock_in_img).submit();

        binding.desc.setText(clockConfig.clock_in.clocked.func.clock_in_text);
    }

    /**
     * 会员类型转为显示文字
     */
    private String vipTypeToString(String val) {
        // Maps the vip_type code to the unit word shown after the count. Any code not listed falls
        // back to the same word as "5".
        switch (val) {
            case "1":
                return "次";
            case "2":
                return "小时";
            case "3":
                return "日";
            case "4":
                return "周";
            case "5":
                return "月";
            case "6":
                return "2月";
            case "7":
                return "季度";
            case "8":
                return "半年";
            case "9":
                return "1年";
            case "10":
                return "2年";
            case "11":
                return "3年";
            case "12":
                return "终身";
        }
        return "月";
    }
}

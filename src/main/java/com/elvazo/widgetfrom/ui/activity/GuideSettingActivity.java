/*
 * Shows the guide layout through view binding. It loads no data, and its return button simply
 * closes the screen.
 */
package com.elvazo.widgetfrom.ui.activity;

import com.elvazo.widgetfrom.databinding.ActivityGuideSettingBinding;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class GuideSettingActivity extends BaseActivityVB<ActivityGuideSettingBinding> {


    @Override
    protected ActivityGuideSettingBinding getLayout() {
        return ActivityGuideSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {

    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(v -> {
            finish();
        });
    }
}

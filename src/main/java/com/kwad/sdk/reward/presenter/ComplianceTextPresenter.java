/*
 * onCreate looks up the compliance text view, and each onBind makes it visible and gives it the
 * reward ad template.
 */
package com.kwad.sdk.reward.presenter;

import android.view.View;

import com.kwad.sdk.R;
import com.kwad.sdk.compliance.widget.ComplianceTextView;
import com.kwad.sdk.reward.BasePresenter;

public class ComplianceTextPresenter extends BasePresenter {

    public ComplianceTextView complianceView;

    @Override
    public void onBind() {
        super.onBind();
        // The view is made visible before it gets the template.
        complianceView.setVisibility(View.VISIBLE);
        complianceView.setAdTemplate(this.rewardPresenter.adTemplate);
    }

    @Override
    public void onCreate() {
        this.complianceView = (ComplianceTextView) findViewById(R.id.ksad_compliance_view);
    }
}

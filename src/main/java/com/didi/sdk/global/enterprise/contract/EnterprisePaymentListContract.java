/*
 * Declares the presenter and view roles of an enterprise list screen: the presenter requests
 * company, cost-center and project lists, each taking the ids chosen at the level above, while the
 * view shows loading, refreshes the list and shows toasts.
 */
package com.didi.sdk.global.enterprise.contract;

import android.content.Context;

import com.didi.sdk.global.enterprise.model.data.EnterpriseItem;

import java.util.List;

/**
 * The contract of EnterprisePaymentList
 */
@Deprecated
public interface EnterprisePaymentListContract {
    
    interface Presenter {

        void requestCompanyList(String callPhone, String requireLevel);

        void requestCostCenterList(String companyId, String memberId);

        void requestProjectList(String companyId, String memberId, String costCenterId);

    }
    
    interface View {
        
        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        Context getContext();

        void refreshList(List<EnterpriseItem> data);

        void showToast(String message);
    }
    
}

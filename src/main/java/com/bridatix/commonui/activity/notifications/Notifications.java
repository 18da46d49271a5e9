/*
 * Screen that lists notifications. initView reads a "mode" extra, fetches config if none is
 * cached, binds views and requests the list behind a progress indicator. The presenter answers
 * through onLoadList, which stores the list and installs a fresh adapter, or through onError,
 * which treats a few special strings differently. Mode also decides where the back icon leads.
 */
package com.bridatix.commonui.activity.notifications;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridatix.base.legacybase.BaseActivity;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.commonui.R;
import com.bridatix.commonui.R2;
import com.bridatix.commonui.adapters.NotificationAdapter;
import com.bridatix.model.scootermodels.model.NotificationModel;

import java.util.List;

public class Notifications extends BaseActivity implements NotificationViews.View {

    @BindView(R2.id.appTitle)
    public TextView appTitle;
    @BindView(R2.id.notifyList)
    public ListView notifyList;

    private List<NotificationModel> list;
    private int mode;
    /**
     * Built during field initialization; its constructor only stores this reference, so no views
     * are needed yet.
     */
    private NotificationViews.Presenter presenter = new NotificationPresenter(this);

    @Override
    public int getContentView() {
        return R.layout.activity_notifications;
    }

    @Override
    public void initView() {
        // A missing extra gives 0; any nonzero value enables the config check and the return to
        // the main screen.
        mode = getIntent().getIntExtra("mode", 0);

        if (mode != 0) {
            checkConfig();
        }
        // Must run before appTitle is used, since the bound fields are null until then.
        ButterKnife.bind(this);
        appTitle.setText(getString(R.string.app_title_notifications));
        getNotifyList();
    }

    private void checkConfig() {
        if (CommonLocalData.getInstance().getConfig() == null) {
            presenter.getConfig();
        }
    }

    private void getNotifyList() {
        showProgress();
        presenter.getNotificationList();
    }

    private void setAdapter() {
        NotificationAdapter adapter = new NotificationAdapter(this, R.layout.notifications_item, list);
        notifyList.setAdapter(adapter);
    }

    /**
     * "inprogress" keeps the indicator and only updates its message if it is showing; "" and
     * "exception" hide progress silently; any other text hides progress and is shown as an alert.
     */
    @Override
    public void onError(String err) {
        if (err.equals("inprogress")) {
            if (progressIsShown())
                setProgressMessage();
        } else {
            hideProgress();
            if (!err.equals(""))
                if (!err.equals("exception"))
                    showAlert(err);
        }
    }

    @OnClick(R2.id.backIcon)
    public void exitActivity() {
        // A nonzero mode starts the main activity, looked up by class name, in a new task; if that
        // class cannot be found, only the stack trace is printed.
        if (mode != 0) {
            try {
                Intent i = new Intent(getContext(), Class.forName("com.bridatix.marti.ui.activities.main.MainActivityKt"));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            this.finish();
        }
        // Finishes whatever the mode, after any launch above.
        this.finish();
    }

    @Override
    public void onLoadList(List<NotificationModel> list) {
        hideProgress();
        // Each load replaces the list and builds a new adapter rather than updating the old one.
        this.list = list;
        setAdapter();
    }

}

/*
 * Shows NotificationModel items in a list widget, one row per item, using the row layout passed to
 * the constructor. Each row's three child views are looked up once, kept in a ViewHolder, and
 * stored as the row's tag for later reuse. getView then styles the row by the item's read flag:
 * unread rows get bold text and a visible icon, and read rows get the sans-serif face with the
 * icon hidden. The count and the row data both come from the list object the caller passed in.
 */
package com.bridatix.commonui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatix.commonui.R;
import com.bridatix.model.scootermodels.model.NotificationModel;

import java.util.List;

public class NotificationAdapter extends ArrayAdapter<NotificationModel> {
    private final Context mContext;
    private final List<NotificationModel> mList;
    private final int res;

    public NotificationAdapter(@NonNull Context context, int resource, List<NotificationModel> objects ) {
        super(context, resource, objects);
        this.mContext = context;
        this.mList = objects;
        this.res = resource;

    }
    @Override
    public int getCount() {
        // An empty list gives 0, the same value size() would return, so both branches report the
        // list's size.
        if (!mList.isEmpty()) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ViewHolder mViewHolder;

        // Only a new row is inflated and searched. A recycled convertView already carries its
        // ViewHolder in its tag from an earlier call.
        if (convertView == null) {

            LayoutInflater mInflater = LayoutInflater.from(mContext);

            // attachToParent is false because the list widget adds the returned row itself.
            convertView = mInflater.inflate(res, parent, false);

            mViewHolder = new ViewHolder();

            mViewHolder.date = convertView.findViewById(R.id.dateText);
            mViewHolder.notification = convertView.findViewById(R.id.notifyText);
            mViewHolder.readIcon = convertView.findViewById(R.id.icNotify);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        NotificationModel notificationModel = mList.get(position);

        // Both branches set the typeface and the icon's visibility, because a recycled row may
        // still show the style of the item it displayed before.
        if(!notificationModel.isRead()){
            mViewHolder.notification.setTypeface(mViewHolder.notification.getTypeface(), Typeface.BOLD);
            mViewHolder.readIcon.setVisibility(View.VISIBLE);

        }else {
            mViewHolder.notification.setTypeface(Typeface.SANS_SERIF);
            mViewHolder.readIcon.setVisibility(View.GONE);
        }
        mViewHolder.notification.setText(notificationModel.getMessage());
        mViewHolder.date.setText(notificationModel.getFormattedDate());

        return convertView;
    }

    /**
     * Holds the row's cached child views. The private constructor means only this adapter creates
     * instances.
     */
    public static class ViewHolder {

        public TextView date;
        public TextView notification;
        public TextView readIcon;

        private ViewHolder() {}
    }

}

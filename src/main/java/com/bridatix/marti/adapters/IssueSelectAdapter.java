/*
 * Supplies rows for a list or spinner of issue types: each row is built from the layout id given
 * to the constructor, and its issueName text view shows the name at that position. A recycled row
 * keeps its ViewHolder in the view's tag, so the issueName lookup runs only when a row is first
 * inflated.
 */
package com.bridatix.marti.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatix.marti.R;
import com.bridatix.model.scootermodels.model.IssueTypes;

import java.util.List;

public class IssueSelectAdapter extends ArrayAdapter<IssueTypes> {
    private Context context;
    private int res;
    private List<IssueTypes> types;

    @Override
    public int getCount() {
        // Counts the list stored by the constructor, the same list getView indexes, so valid
        // positions run from 0 to size minus one.
        return types.size();
    }

    public IssueSelectAdapter(Context context, int textViewResourceId, List<IssueTypes> types) {
        super(context, textViewResourceId, types);
        this.context = context;
        this.res = textViewResourceId;
        this.types = types;
    }

    public static class ViewHolder {
        public TextView issueName;

        private ViewHolder() {}
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder = null;

        //first time
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing false leaves attaching to the AdapterView that asked for the row. The layout
            // must contain an issueName view, or the setText below throws on a null holder field.
            convertView = inflater.inflate(res, parent, false);
            holder = new ViewHolder();
            holder.issueName = convertView.findViewById(R.id.issueName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //Fill with data
        final IssueTypes type = types.get(position);
        holder.issueName.setText(type.getIssueName());

        return convertView;
    }
}

/*
 * Lists universities by name and filters them by a case-insensitive match on part of the name. A
 * tap stores the chosen university's name and URL in the session, then restarts the app at the
 * login screen. The full list is copied once at construction; each filter searches that copy and
 * refills the adapter's visible list in place.
 */
package id.co.ralrovan.cloudacademic.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import id.co.ralrovan.cloudacademic.activities.LoginActivity;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.models.academics.PerguruanTinggi;

import java.util.ArrayList;
import java.util.List;

public class PerguruanTinggiAdapter extends RecyclerViewAdapter<PerguruanTinggi> implements Filterable {
    /**
     * Snapshot taken at construction; later changes to the visible list do not reach it, so every
     * filter starts from the full set.
     */
    private final List<PerguruanTinggi> all;

    /**
     * The context must be an Activity, because the tap handler casts it in order to finish the
     * screen.
     */
    public PerguruanTinggiAdapter(final Context context, ArrayList<PerguruanTinggi> list) {
        super(list);
        all = new ArrayList<>(list);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                PerguruanTinggi item = getItem(position);
                // A new SessionManager over the given context; both properties are written before
                // the login screen starts.
                SessionManager sessionManager = new SessionManager(context);
                sessionManager.setProperty("university_name", item.getName());
                sessionManager.setProperty(SessionManager.UNIVERSITY_URL, item.getUrl());
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back
                // from login cannot return to the university picker.
                context.startActivity(new Intent(context, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                ((Activity) context).finish();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        });
    }

    @Override
    protected void bind(ViewHolder holder, PerguruanTinggi item) {
        holder.tvTitle.setText(item.getName());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Filtering runs on a worker thread, so it reads only the snapshot and never the
                // visible list.
                List<PerguruanTinggi> found = new ArrayList<>();
                for (PerguruanTinggi item : all) {
                    // Both sides are lower-cased in the default locale, so "univ" matches
                    // "Universitas Indonesia"; an empty query matches every item.
                    if (item.getName().toLowerCase().contains(text.toString().toLowerCase())) found.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Runs on the UI thread; list is the base adapter's field, and clearing and
                // refilling it requires that list to be mutable.
                list.clear();
                list.addAll((List<PerguruanTinggi>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}

/*
 * Lists announcements on the shared list screen. The repository uses the session token, each row
 * shows the title, date and content, and every load fetches all announcements at once.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.models.posts.Announcement;
import id.co.ralrovan.cloudacademic.repositories.AnnouncementRepository;

import java.util.List;

public class AnnouncementFragment extends RecyclerViewFragment<Announcement> {

    @Override
    protected void setRepository() {
        repository = new AnnouncementRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada pengumuman.");
        adapter = new RecyclerViewAdapter<Announcement>(getList()) {
            @Override
            protected void bind(ViewHolder holder, Announcement item) {
                holder.tvTitle.setText(item.getTitle());
                holder.tvSubtitle.setText(item.getDate());
                holder.tvInfo.setText(item.getContent());
            }
        };
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<Announcement> setRequestTimeline(int skip, String search) {
        // Skip and period are ignored, so a pull-to-refresh reloads the whole list in one request.
        return ((AnnouncementRepository) repository).getAll();
    }
}

/*
 * Lists the virtual accounts of the student whose nim was given to newInstance, fetched from
 * BillingInfoRepository and shown through VirtualAccountAdapter.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.adapters.VirtualAccountAdapter;
import id.co.ralrovan.cloudacademic.models.finances.VirtualAccount;
import id.co.ralrovan.cloudacademic.repositories.BillingInfoRepository;

import java.util.List;

public class VirtualAccountFragment extends RecyclerViewFragment<VirtualAccount> {

    public static VirtualAccountFragment newInstance(String nim) {
        VirtualAccountFragment fragment = new VirtualAccountFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        // Reads the token from the sessionManager field, where the other lists use
        // activity.getSessionManager(). The repository type must match the cast in
        // setRequestTimeline.
        repository = new BillingInfoRepository(sessionManager.getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada virtual account.");
        adapter = new VirtualAccountAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<VirtualAccount> setRequestTimeline(int skip, String search) {
        // The nim is joined into the request path inside the repository. skip and search are
        // unused, so every load returns the full list.
        return ((BillingInfoRepository) repository).getVirtualAccount(getArguments().getString("nim"));
    }
}

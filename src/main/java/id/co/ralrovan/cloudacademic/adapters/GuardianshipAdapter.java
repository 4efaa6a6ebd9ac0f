/*
 * Binds one guardianship record per row: semester number, status, and a summary of IPS, current
 * IPK and SKS.
 */
package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.academics.Guardianship;

import java.util.List;

public class GuardianshipAdapter extends RecyclerViewAdapter<Guardianship> {

    public GuardianshipAdapter(List<Guardianship> list) {
        super(list);
    }

    @Override
    protected void bind(ViewHolder holder, Guardianship item) {
        holder.tvTitle.setText("Semester " + item.getSemester());
        holder.tvSubtitle.setText(item.getStatus());
        // For example, IPS 3.5, IPK 3.42 and 20 SKS give "IPS: 3.5, IPK: 3.42, 20 SKS".
        holder.tvInfo.setText("IPS: " + item.getIps() + ", IPK: " + item.getCurrentIpk() + ", " + item.getSks() + " SKS");
    }
}

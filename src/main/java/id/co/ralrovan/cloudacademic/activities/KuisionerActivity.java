/*
 * Shows one lecturer questionnaire entry, received as JSON under the "kuisionerDosen" extra, in
 * the single-row layout: lecturer as title, subject as subtitle, status as info.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.os.Bundle;
import android.widget.TextView;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.models.academics.KuisionerDosen;

public class KuisionerActivity extends AuthController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_row);
        setTitle("Kuisioner Dosen");
        // Expects the caller to pass the entry as JSON under this exact key; the three field reads
        // below depend on it.
        KuisionerDosen kuisionerDosen = GsonFormatter.basic().fromJson(getIntent().getStringExtra("kuisionerDosen"), KuisionerDosen.class);
        ((TextView) findViewById(R.id.tvTitle)).setText(kuisionerDosen.getLecturer());
        ((TextView) findViewById(R.id.tvSubtitle)).setText(kuisionerDosen.getSubjectName());
        ((TextView) findViewById(R.id.tvInfo)).setText(kuisionerDosen.getStatus());
    }
}

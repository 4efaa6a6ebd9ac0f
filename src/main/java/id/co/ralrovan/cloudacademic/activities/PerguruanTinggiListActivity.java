/*
 * Lists universities passed in as a JSON array in the "response" intent extra and lets the user
 * filter them by typing. onCreate keeps the raw JSON in json, and dataUniversitas parses it,
 * collects the names and installs a RecyclerView. The adapter's items come from getPt, which
 * parses the same string again into name-and-url pairs. Each text change in the search box is
 * handed to the adapter's filter.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.PerguruanTinggiAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.debugs.Logger;
import id.co.ralrovan.cloudacademic.controllers.BaseController;
import id.co.ralrovan.cloudacademic.models.academics.PerguruanTinggi;
import id.co.ralrovan.cloudacademic.models.bases.University;

import java.util.ArrayList;
import java.util.List;

public class PerguruanTinggiListActivity extends BaseController {
    @Bind(R.id.back_button)
    FrameLayout btnBack;
    @Bind(R.id.edit_search)
    EditText search;

    /**
     * Holds this activity. It is assigned in onCreate before dataUniversitas uses it for the
     * layout manager and the adapter.
     */
    private Context context;
    protected PerguruanTinggiAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Kept as a field because getPt reads it instead of taking a parameter.
     */
    private String json;
    private List<String> universitiesName = new ArrayList<>();
    private List<University> universities = new ArrayList<>();
    @Bind(R.id.rvUniversity)
    RecyclerView rv_university;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perguruan_tinggi);
        ButterKnife.bind(this);

        context = this;
        // The extras must hold the "response" string. context is set beforehand because
        // dataUniversitas needs it.
        json = getIntent().getExtras().getString("response");
        dataUniversitas(json);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapter stays null if dataUniversitas failed before creating it, and the catch
                // then makes typing do nothing.
                try {
                    adapter.getFilter().filter(s);
                } catch (NullPointerException ignore) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.back_button)
    protected void back() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ChooseUniversityActivity in the task to the
        // front and finishes the activities above it, including this one.
        Intent intent = new Intent(PerguruanTinggiListActivity.this, ChooseUniversityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void dataUniversitas(String json) {
        try {
            universities = new Gson().fromJson(json, new TypeToken<List<University>>() {
            }.getType());
        } catch (IllegalStateException | JsonParseException exception) {
            // unparsable data keeps the previous list
        } catch (NullPointerException exception) {
            // A NullPointerException while parsing is logged and ends setup, so no adapter is
            // attached.
            Logger.e("AvailableUniversity", exception.getMessage());
            return;
        }

        try {
            // The names list is rebuilt from scratch, so entries from an earlier list never
            // remain.
            universitiesName = new ArrayList<>();
            for (int i = 0; i < universities.size(); i++)
                universitiesName.add(universities.get(i).getName());

            layoutManager = new LinearLayoutManager(context);
            rv_university.setLayoutManager(layoutManager);
            adapter = new PerguruanTinggiAdapter(context, getPt());
            rv_university.setAdapter(adapter);
        } catch (IllegalStateException | NullPointerException exception) {
            Logger.e("AvailableUniversity", exception.getMessage());
        }
    }

    /**
     * Re-parses json rather than reusing universities, and overwrites that field with the result.
     * Example: an array with two objects yields two PerguruanTinggi items, each carrying its
     * object's name and url. On a failure, the items added so far are returned, so the caller
     * always gets a list, possibly empty.
     */
    private ArrayList<PerguruanTinggi> getPt() {
        ArrayList<PerguruanTinggi> pt = new ArrayList<>();
        try {
            universities = new Gson().fromJson(json, new TypeToken<List<University>>() {
            }.getType());

            for (int i = 0; i < universities.size(); i++) {
                PerguruanTinggi item = new PerguruanTinggi();
                item.setName(universities.get(i).getName());
                item.setUrl(universities.get(i).getUrl());

                pt.add(item);
            }
        } catch (IllegalStateException | NullPointerException | JsonParseException exception) {
            Logger.e("AvailableUniversity", exception.getMessage());
        }
        return pt;
    }
}

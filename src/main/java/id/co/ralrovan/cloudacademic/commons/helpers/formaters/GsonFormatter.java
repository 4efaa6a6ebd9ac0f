package id.co.ralrovan.cloudacademic.commons.helpers.formaters;

import com.google.gson.Gson;

public class GsonFormatter {
    private static final Gson BASIC = new Gson();

    public static Gson basic() {
        return BASIC;
    }
}

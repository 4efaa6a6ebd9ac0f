package id.co.ralrovan.cloudacademic.commons.helpers;

public class Strings {
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

package id.co.ralrovan.cloudacademic.fragments.dialog;

/**
 * A screen that takes the period chosen in the period menu, as "id-year-semester".
 */
public interface Data {
    void onDataPass(String data);
}

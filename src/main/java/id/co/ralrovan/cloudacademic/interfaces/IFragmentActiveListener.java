/*
 * Callback interface with one method that takes a fragment name as a string.
 */
package id.co.ralrovan.cloudacademic.interfaces;

public interface IFragmentActiveListener {
    void onFragmentActive(String fragmentName);
}

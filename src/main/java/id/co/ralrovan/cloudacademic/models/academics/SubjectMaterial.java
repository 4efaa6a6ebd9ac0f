/*
 * Type with no fields or methods.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class SubjectMaterial {
}

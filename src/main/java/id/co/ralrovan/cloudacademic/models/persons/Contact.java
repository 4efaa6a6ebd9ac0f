/*
 * Type with no fields or methods.
 */
package id.co.ralrovan.cloudacademic.models.persons;

public class Contact {
}

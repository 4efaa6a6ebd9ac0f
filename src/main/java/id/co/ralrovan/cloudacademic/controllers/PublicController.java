package id.co.ralrovan.cloudacademic.controllers;

/**
 * Screens open before login.
 */
public class PublicController extends BaseController {
}

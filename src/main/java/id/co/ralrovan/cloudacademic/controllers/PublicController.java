package id.co.ralrovan.cloudacademic.controllers;

public class PublicController extends BaseController {
}

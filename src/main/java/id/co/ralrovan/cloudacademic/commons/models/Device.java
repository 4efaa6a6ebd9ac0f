package id.co.ralrovan.cloudacademic.commons.models;

public class Device {
    private String secureId;
    private String name;
    private String brand;
    private String manufacture;
    private String model;
    private String product;
    private String serial;
    private String hardware;
    private String version;

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

package unnamed;

/** Device makers recognised from host names. */
public enum VendorEntry {
    APPLE("Apple"), SAMSUNG("Samsung"), XIAOMI("Xiaomi"), OPPO("OPPO"), VIVO("vivo"), HUAWEI("Huawei"),
    ONEPLUS("OnePlus"), REALME("realme"), GOOGLE("Google"), MOTOROLA("Motorola"), HONOR("Honor"),
    NOTHING("Nothing"), SONY("Sony"), ASUS("ASUS"), TCL("TCL"), NOKIA("Nokia"), INFINIX("Infinix"),
    TECNO("TECNO"), FAIRPHONE("Fairphone"), REDMAGIC("RedMagic");

    public final String name;

    VendorEntry(String name) {
        this.name = name;
    }
}

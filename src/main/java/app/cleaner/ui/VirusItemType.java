package app.cleaner.ui;

/**
 * The kinds of risk the virus scan reports. The fix pages set the flag of each by position
 * (PROTECT 0, PASTE 1, ADDRESS 2), so the order is fixed.
 */
public enum VirusItemType {
    /**
     * Add new kinds only after ADDRESS. The fix pages use the ordinal as the flag position, so
     * reordering would set the wrong flags.
     */
    PROTECT("开启病毒实时防护"),
    PASTE("清理剪切板隐私"),
    ADDRESS("保护通讯录隐私");

    private final String label;

    VirusItemType(String label) {
        this.label = label;
    }

    /** What fixing it does, e.g. "清理剪切板隐私"; the fix page shows it after "正在". */
    public String getLabel() {
        return label;
    }
}

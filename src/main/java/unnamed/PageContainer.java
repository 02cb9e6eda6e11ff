package unnamed;

// Shows one of its pages.
public interface PageContainer {
    void showPage(int index);
}

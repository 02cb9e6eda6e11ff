package unnamed;

import com.drarovan.ramona.core.EditScope;

// The point list of a curve as the smoothing of a recording sees it: read by index, points taken out.
class PointListView {
    private final CurveHost host;

    PointListView(CurveHost host) {
        this.host = host;
    }

    int size() {
        return host.size();
    }

    CurvePoint get(int index) {
        return host.get(index);
    }

    int indexOf(CurvePoint point) {
        return host.indexOf(point);
    }

    int findIndex(double position) {
        return host.findIndex(position, true);
    }

    void remove(int index) {
        EditScope.begin(host);
        host.remove(index);
        EditScope.end(host);
    }
}

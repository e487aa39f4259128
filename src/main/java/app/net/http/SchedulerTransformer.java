package app.net.http;

import f.a.o;
import f.a.u.e.a.r;

public class SchedulerTransformer implements f.a.h_2 {
    @Override
    public i.b.a_2 a(f.a.d_2 upstream) {
        o scheduler = f.a.y.a_2.b;
        f.a.u.b.b_2.a(scheduler, "scheduler is null");
        boolean requestOn = !(upstream instanceof f.a.u.e.a.b_2);
        f.a.u.b.b_2.a(scheduler, "scheduler is null");
        // subscribe upstream on the shared scheduler, then switch schedulers for delivery
        return new r<>(upstream, scheduler, requestOn).g(f.a.q.a.a_2.a());
    }
}

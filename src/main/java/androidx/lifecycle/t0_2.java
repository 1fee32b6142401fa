package androidx.lifecycle;

public class t0_2 extends androidx.lifecycle.ViewModel {}

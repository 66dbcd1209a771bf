package t5;

// Stands in for the ads SDK's request location/info part of an ad request parcel (obfuscated t5.p0).
public class p0_2 {
}

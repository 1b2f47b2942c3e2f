package model;

/** A device signed in to the account, as listed on the devices screen. */
public class Device {
}

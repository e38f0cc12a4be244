package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's listener type (not served); the project only passes it on. */
public interface IIdentifierListener {
}

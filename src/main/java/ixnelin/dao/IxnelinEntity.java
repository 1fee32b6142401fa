package ixnelin.dao;

import java.io.Serializable;

/**
 * One DbRoomIxnelin row, Serializable so it can be put in an Intent. The constructor does not
 * set id, which stays 0 until assigned.
 */
public final class IxnelinEntity implements Serializable
{
    public int id;

    public String name;

    public String address;

    public String description;

    public String additionalDescription;

    public IxnelinEntity(final String name, final String address, final String description, final String additionalDescription) {
        this.name = name;
        this.address = address;
        this.description = description;
        this.additionalDescription = additionalDescription;
    }
}

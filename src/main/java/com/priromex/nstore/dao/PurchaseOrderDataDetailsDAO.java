package com.priromex.nstore.dao;

public interface PurchaseOrderDataDetailsDAO {
}

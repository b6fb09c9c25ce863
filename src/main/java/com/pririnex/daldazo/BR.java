package com.pririnex.daldazo;

public class BR {
}

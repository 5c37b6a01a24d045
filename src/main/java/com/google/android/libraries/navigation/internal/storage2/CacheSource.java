package com.google.android.libraries.navigation.internal.storage2;

/** Identifies where a cached entry comes from. */
public enum CacheSource implements KeyName {
	/**
	 * The labels are written to the _key_pri column, so renaming one leaves existing rows
	 * unreachable.
	 */
	BUNDLED("bundled"),
	URI("uri");
  
	private final String label;
  
	private CacheSource(String label) {
		this.label = label;
	}
  
	@Override
	public String getLabel() {
		return label;
	}
}

// Stand-in for the location SDK's address of a fix.
package locationsdk

class LocationAddress(val address: String?)
